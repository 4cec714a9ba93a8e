package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Receiving side of the binder interface. Each transaction code is unpacked into exactly one
 * listener callback, or into a read whose result is thrown away.
 */
public abstract class TournamentEventsListenerStub extends Binder implements TournamentEventsListener {
    public TournamentEventsListenerStub() {
        // Registering this object under the descriptor lets queryLocalInterface in asInterface
        // return this instance directly within the same process, so no parceling takes place.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    /**
     * Returns null for a null binder and the local object when it lives in this process. Otherwise
     * it returns a proxy that forwards calls over the binder. The descriptor must match the one
     * used in the constructor and in onTransact.
     */
    public static TournamentEventsListener asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        // The instanceof check means a local object of another type registered under this
        // descriptor is wrapped in a proxy rather than cast.
        if (iInterface != null && (iInterface instanceof TournamentEventsListener)) return (TournamentEventsListener) iInterface;
        TournamentEventsListenerProxy tournamentEventsListenerProxy = new TournamentEventsListenerProxy();
        tournamentEventsListenerProxy.binder = binder;

        return tournamentEventsListenerProxy;
    }

    // Default handlers do nothing; subclasses override the events they need.

    @Override public void onTournamentFinished(long tournamentId) {}

    @Override public void onTournamentJoined(long tournamentId, String text, ITournamentInfo info) {}

    @Override public void onRebuyStarted(long tournamentId) {}

    @Override public void onBlindsChanged(long tournamentId, long value) {}

    @Override public void onTournamentPaused(long tournamentId) {}

    @Override public void onTableAssigned(long tournamentId, ITournamentTableInfo info) {}

    @Override public void onRoundUpdated(int first, int second, long tournamentId, long value) {}

    @Override public void onPlayerMoved(long tournamentId, long value) {}

    @Override public void onPlayerEliminated(long tournamentId, long value) {}

    @Override public void onPlayerSeated(long tournamentId, long value) {}

    @Override public void onLevelChanged(int level, long tournamentId) {}

    @Override public void onPrizeAwarded(long tournamentId, long value) {}

    @Override public void onRebuyInfo(long tournamentId, IMemberRebuyInfo info) {}

    @Override public void onTournamentResumed(long tournamentId) {}

    /**
     * Final and empty, so subclasses cannot receive this event.
     */
    @Override public final void onTournamentMessage(long tournamentId, String text) {}

    @Override public void onStatusChanged(long tournamentId, boolean flag, String reason) {}

    /**
     * Transaction 4 reports this value to callers, so the reported id is 0 unless a subclass
     * overrides this.
     */
    @Override public long getTournamentId() {
        return 0L;
    }

    @Override public final IBinder asBinder() {
        return this;
    }

    /**
     * Final and empty, so subclasses cannot receive this event.
     */
    @Override public final void onTableChanged(long tournamentId, long value) {}

    @Override public void onPrizePlacesUpdated(long tournamentId, ArrayList prizePlaces) {}

    @Override public void onTableStateChanged(int first, int second, long tournamentId) {}

    @Override public void onTableClosed(long tournamentId) {}

    @Override public void onMemberUpdated(long tournamentId, IMemberInfo info) {}

    @Override public void onTournamentCanceled(long tournamentId) {}

    @Override public void onTournamentUpdated(ITournamentInfo info) {}

    /**
     * Final and empty, so subclasses cannot receive this event. Transaction 2 also discards its
     * lists.
     */
    @Override public final void onProgressUpdated(ArrayList tournaments, ArrayList progress) {}

    @Override public void onTableUpdated(long tournamentId, ITournamentTableInfo info) {}

    @Override public void onMemberAdded(long tournamentId, IMemberInfo info) {}

    @Override public void onTournamentStarted(long tournamentId) {}

    @Override public void onParametersUpdated(long tournamentId, ArrayList parameters) {}

    @Override public void onTableRemoved(long tournamentId) {}

    @Override public void onBlindLevelChanged(int level, long tournamentId, long value) {}

    @Override public void onChipsUpdated(long tournamentId, long first, long second) {}

    /**
     * Parcel reads are positional. Each case must read its values in exactly the order the sender
     * wrote them, and reordering one read shifts every later value. Several cases read in a
     * different order from their callback's parameter list.
     */
    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Call transactions start with the descriptor header. enforceInterface consumes it and
        // throws SecurityException on a mismatch, before any argument is read.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        }
        // INTERFACE_TRANSACTION asks for the descriptor. It is answered here without reaching any
        // listener callback.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
            return true;
        }
        switch (code) {
            case 1 -> {
                onTournamentUpdated((ITournamentInfo) AppUtils2.readNullableParcelable(data, ITournamentInfo.CREATOR));
                reply.writeNoException();
            }
            case 2 -> {
                // Arguments are read and dropped.
                data.createTypedArrayList(ITournamentInfo.CREATOR);
                data.createTypedArrayList(IShootOutProgress.CREATOR);
                reply.writeNoException();
            }
            case 3 -> {
                onRefresh();
                reply.writeNoException();
            }
            case 4 -> {
                // writeNoException must come before the return value, because the caller reads the
                // exception header first.
                long long_ = this.getTournamentId();
                reply.writeNoException();
                reply.writeLong(long_);
            }
            case 5 -> {
                boolean result = this instanceof LocalTournamentEventsListener;
                reply.writeNoException();
                // The boolean travels as an int: 1 for true, 0 for false.
                reply.writeInt((result ? 1 : 0));
            }
            case 6 -> {
                onTournamentEnded(data.readLong());
                reply.writeNoException();
            }
            case 7 -> {
                onRebuyStarted(data.readLong());
                reply.writeNoException();
            }
            case 8 -> {
                long long2 = data.readLong();
                // The wire order is long, int, long, and the int becomes the first parameter. For
                // example, a sender writing 7, 3, 200 produces onBlindLevelChanged(3, 7, 200).
                onBlindLevelChanged(data.readInt(), long2, data.readLong());
                reply.writeNoException();
            }
            case 9 -> {
                long tableId = data.readLong();
                // A long is read first and then an int, and they are passed as (int, long).
                onLevelChanged(data.readInt(), tableId);
                reply.writeNoException();
            }
            case 10 -> {
                long long4 = data.readLong();
                long long5 = data.readLong();
                // Two longs precede two ints on the wire. The ints become the first two arguments,
                // in the order they were read.
                onRoundUpdated(data.readInt(), data.readInt(), long4, long5);
                reply.writeNoException();
            }
            case 11 -> {
                onTournamentCanceled(data.readLong());
                reply.writeNoException();
            }
            case 12 -> {
                onTournamentStarted(data.readLong());
                reply.writeNoException();
            }
            case 13 -> {
                onTournamentFinished(data.readLong());
                reply.writeNoException();
            }
            case 14 -> {
                onTournamentPaused(data.readLong());
                reply.writeNoException();
            }
            case 15 -> {
                onTableClosed(data.readLong());
                reply.writeNoException();
            }
            case 16 -> {
                // Arguments are read and dropped.
                data.readLong();
                data.readLong();
                reply.writeNoException();
            }
            case 17 -> {
                onTournamentResumed(data.readLong());
                reply.writeNoException();
            }
            case 18 -> {
                long long11 = data.readLong();
                int data_int = data.readInt();
                // The first int read becomes the first argument, and the long read earlier goes
                // last.
                onTableStateChanged(data_int, data.readInt(), long11);
                reply.writeNoException();
            }
            case 19 -> {
                long rank = data.readLong();
                int int2 = data.readInt();
                // This is the same swap as code 9: the long comes first on the wire but is passed
                // second.
                onRankChanged(int2, rank);
                reply.writeNoException();
            }
            case 20 -> {
                long long12 = data.readLong();
                long long13 = data.readLong();
                onPlayerMoved(long12, long13);
                reply.writeNoException();
            }
            case 21 -> {
                onTournamentJoined(data.readLong(), data.readString(), (ITournamentInfo) AppUtils2.readNullableParcelable(data, ITournamentInfo.CREATOR));
                reply.writeNoException();
            }
            case 22 -> {
                // Arguments are read and dropped.
                data.readLong();
                data.readString();
                reply.writeNoException();
            }
            case 23 -> {
                // Arguments are read and dropped.
                data.readLong();
                data.readString();
                data.readString();
                reply.writeNoException();
            }
            case 24 -> {
                long long19 = data.readLong();
                long long20 = data.readLong();
                onPlayerSeated(long19, long20);
                reply.writeNoException();
            }
            case 25 -> {
                long long21 = data.readLong();
                long long22 = data.readLong();
                onPlayerWon(long21, long22);
                reply.writeNoException();
            }
            case 26 -> {
                long tableTr2 = data.readLong();
                onTableRemoved(tableTr2);
                reply.writeNoException();
            }
            case 27 -> {
                long long24 = data.readLong();
                // createTypedArrayList returns null when the sender wrote a null list, so this
                // callback can receive null.
                onParametersUpdated(long24, data.createTypedArrayList(IParameter.CREATOR));
                reply.writeNoException();
            }
            case 28 -> {
                long tableTr = data.readLong();
                onRebuyInfo(tableTr, (IMemberRebuyInfo) AppUtils2.readNullableParcelable(data, IMemberRebuyInfo.CREATOR));
                reply.writeNoException();
            }
            case 29 -> {
                long members_member = data.readLong();
                onMemberAdded(members_member, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 30 -> {
                long long29 = data.readLong();
                onTableUpdated(long29, (ITournamentTableInfo) AppUtils2.readNullableParcelable(data, ITournamentTableInfo.CREATOR));
                reply.writeNoException();
            }
            case 31 -> {
                long blinds_tournament = data.readLong();
                onBlindsChanged(blinds_tournament, data.readLong());
                reply.writeNoException();
            }
            case 32 -> {
                long long31 = data.readLong();
                long long32 = data.readLong();
                onStakeChanged(long31, long32, data.readLong());
                reply.writeNoException();
            }
            case 33 -> {
                long eliminated_player = data.readLong();
                long eliminated_newTable = data.readLong();
                onPlayerEliminated(eliminated_player, eliminated_newTable);
                reply.writeNoException();
            }
            case 34 -> {
                long long34 = data.readLong();
                onTableAssigned(long34, (ITournamentTableInfo) AppUtils2.readNullableParcelable(data, ITournamentTableInfo.CREATOR));
                reply.writeNoException();
            }
            case 35 -> {
                long tableId_members = data.readLong();
                onMemberLeft(tableId_members, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 36 -> {
                long long36 = data.readLong();
                long long37 = data.readLong();
                onPrizeAwarded(long36, long37);
                reply.writeNoException();
            }
            case 37 -> {
                long tableId_member = data.readLong();
                onMemberUpdated(tableId_member, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 38 -> {
                long long38 = data.readLong();
                long long39 = data.readLong();
                onChipsUpdated(long38, long39, data.readLong());
                reply.writeNoException();
            }
            case 39 -> {
                long long40 = data.readLong();
                long long41 = data.readLong();
                onPlayerRankChanged(long40, long41, data.readLong());
                reply.writeNoException();
            }
            case 40 -> {
                long long42 = data.readLong();
                // As with code 27, the list is null if the sender wrote a null list.
                onPrizePlacesUpdated(long42, data.createTypedArrayList(ITournamentPrizePlaceInfo.CREATOR));
                reply.writeNoException();
            }
            case 41 -> {
                // The wire order is string, int, long, and the call takes them as (long, flag,
                // string). Any nonzero int counts as true.
                String statusChanged_reason = data.readString();
                boolean z = data.readInt() != 0;
                onStatusChanged(data.readLong(), z, statusChanged_reason);
                reply.writeNoException();
            }
            case 42 -> {
                // Argument is read and dropped.
                AppUtils2.readNullableParcelable(data, IShootOutProgress.CREATOR);
                reply.writeNoException();
            }
            default -> {
                // Codes not listed above go to Binder's own handling, which decides the return
                // value.
                return super.onTransact(code, data, reply, flags);
            }
        }
        // Returning true marks the transaction as handled, so reply goes back to the caller.
        return true;
    }

    @Override public void onRefresh() {}

    @Override public void onPlayerRankChanged(long tournamentId, long first, long second) {}

    /**
     * Final and empty, so subclasses cannot receive this event.
     */
    @Override public final void onShootOutProgress(IShootOutProgress progress) {}

    @Override public boolean isLocal() {
        // This is the same check transaction 5 reports, so local and remote callers get the same
        // answer.
        return this instanceof LocalTournamentEventsListener;
    }

    /**
     * Final and empty, so subclasses cannot receive this event.
     */
    @Override public final void onMessage(long tournamentId, String first, String second) {}

    @Override public void onMemberLeft(long tournamentId, IMemberInfo info) {}

    @Override public void onTournamentEnded(long tournamentId) {}

    @Override public void onRankChanged(int rank, long tournamentId) {}

    @Override public void onPlayerWon(long tournamentId, long value) {}

    @Override public void onStakeChanged(long tournamentId, long first, long second) {}
}
