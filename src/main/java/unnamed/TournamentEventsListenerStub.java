/*
 * Receives tournament events over Android Binder. A caller sends a transaction code with its
 * arguments in a Parcel, and onTransact checks the interface token, reads the arguments in the
 * order the sender wrote them, calls the matching listener method, and writes a success header to
 * the reply. asInterface works the other way, turning an IBinder into a listener: the local object
 * when one is attached, otherwise a proxy that forwards calls through the binder. Among codes 1 to
 * 42, only 4 and 5 add a value to the reply, and five codes read their arguments without calling
 * any method.
 */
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

import java.util.List;

/**
 * Abstract, so it is used through a subclass. Each listener method declared here has a body, so a
 * subclass overrides only the events it wants.
 */
public abstract class TournamentEventsListenerStub extends Binder implements TournamentEventListener {
    public TournamentEventsListenerStub() {
        // Registers this object under the descriptor string, so queryLocalInterface on this binder
        // returns it. The same string is checked by enforceInterface and returned for
        // INTERFACE_TRANSACTION, and all three must match what the calling side uses.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    public static TournamentEventListener asInterface(IBinder binder) {
        // A null binder gives a null listener, not a proxy around nothing.
        if (binder == null) return null;
        IInterface iInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        // When the binder has a local TournamentEventListener attached, the caller gets that
        // object directly and its calls skip Parcel marshalling.
        if (iInterface != null && (iInterface instanceof TournamentEventListener)) return (TournamentEventListener) iInterface;
        // Otherwise calls go through a proxy that holds the binder. The field is assigned before
        // the proxy is returned, so callers never see it without a binder.
        TournamentEventsListenerProxy tournamentEventsListenerProxy = new TournamentEventsListenerProxy();
        tournamentEventsListenerProxy.binder = binder;

        return tournamentEventsListenerProxy;
    }

    // Default handlers do nothing; subclasses override the events they need.

    @Override public void onAddonPeriodEnded(long tournamentId) {}

    /**
     * Code 21 delivers the id, the text and the info in that order.
     */
    @Override public void onMemberInvited(long tournamentId, String text, ITournamentInfo info) {}

    @Override public void onRebuyPeriodStarted(long tournamentId) {}

    @Override public void onTableDestroyed(long tournamentId, long value) {}

    @Override public void onBreakWaiting(long tournamentId) {}

    @Override public void onTableCreated(long tournamentId, ITournamentTableInfo info) {}

    /**
     * Reached through code 10, whose two ints arrive as first and second.
     */
    @Override public void onPrizePoolChanged(long tournamentId, long value, int first, int second) {}

    @Override public void onMemberTableChanged(long tournamentId, long value) {}

    @Override public void onMemberHide(long tournamentId, long value) {}

    @Override public void onBreakStarted(long tournamentId, long value) {}

    /**
     * Code 9 calls this with the int it read after the tournament id.
     */
    @Override public void onRegistrationStatusChanged(long tournamentId, int level) {}

    @Override public void onMatchFinished(long tournamentId, long value) {}

    @Override public void onMemberRebuyAddonAvailabilityChanged(long tournamentId, IMemberRebuyInfo info) {}

    @Override public void onRebuyPeriodEnded(long tournamentId) {}

    @Override public final void onMemberAcceptInvitation(long tournamentId, String text) {}

    @Override public void onNotification(String reason, boolean flag, long tournamentId) {}

    /**
     * Returns 0 by default. Transaction code 4 sends whatever this returns back to the caller.
     */
    @Override public long getTournamentId() {
        return 0L;
    }

    @Override public final IBinder asBinder() {
        return this;
    }

    @Override public final void onRebuyRequested(long tournamentId, long value) {}

    @Override public void onPrizeTableChanged(long tournamentId, List<ITournamentPrizePlaceInfo> prizePlaces) {}

    @Override public void onMembersAmountChanged(long tournamentId, int first, int second) {}

    @Override public void onAddonCompleted(long tournamentId) {}

    @Override public void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo info) {}

    @Override public void onAddonPeriodStarted(long tournamentId) {}

    @Override public void onTournamentInfo(ITournamentInfo info) {}

    @Override public final void onTournamentsSnapshot(List<ITournamentInfo> tournaments, List<IShootOutProgress> progress) {}

    @Override public void onTableChanged(long tournamentId, ITournamentTableInfo info) {}

    @Override public void onMemberShow(long tournamentId, IMemberInfo info) {}

    @Override public void onTournamentActive(long tournamentId) {}

    @Override public void onPropertiesChanged(long tournamentId, List<IParameter> parameters) {}

    @Override public void onRebuyCompleted(long tournamentId) {}

    @Override public void onTournamentStatusChanged(long tournamentId, int level, long value) {}

    /**
     * Code 38 passes its second and third longs as first and second.
     */
    @Override public void onMemberStackChanged(long tournamentId, long first, long second) {}

    /**
     * Parcel reads are positional. Each case must read its values in exactly the order the sender
     * wrote them, and reordering one read shifts every later value.
     */
    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user call range carry the interface token at the front of the parcel.
        // enforceInterface consumes it, so it must run before any argument is read, and it throws
        // SecurityException when the token names another interface.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
        }
        // INTERFACE_TRANSACTION lies outside the call range, so no token was read. It answers the
        // descriptor query and returns before the switch.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
            return true;
        }
        switch (code) {
            case 1 -> {
                // Unlike most codes, this one has no leading tournament id: the parcel holds only
                // the info object.
                onTournamentInfo((ITournamentInfo) AppUtils2.readNullableParcelable(data, ITournamentInfo.CREATOR));
                reply.writeNoException();
            }
            case 2 -> {
                // Arguments are read and dropped.
                data.createTypedArrayList(ITournamentInfo.CREATOR);
                data.createTypedArrayList(IShootOutProgress.CREATOR);
                reply.writeNoException();
            }
            case 3 -> {
                // Carries no arguments, so nothing is read before the handler is called.
                onUnsubscribed();
                reply.writeNoException();
            }
            case 4 -> {
                long tournamentId = this.getTournamentId();
                // writeNoException must come before the value because the caller reads the
                // exception header first and the long after it. For example, a subclass returning
                // 42 gives a reply of header 0 followed by 42.
                reply.writeNoException();
                reply.writeLong(tournamentId);
            }
            case 5 -> {
                // Replies 1 when this object is a TournamentNotifier and 0 otherwise. The test is
                // written out here, so overriding isActive does not change what this code reports.
                boolean result = this instanceof TournamentNotifier;
                reply.writeNoException();
                reply.writeInt((result ? 1 : 0));
            }
            case 6 -> {
                onTournamentInactive(data.readLong());
                reply.writeNoException();
            }
            case 7 -> {
                onRebuyPeriodStarted(data.readLong());
                reply.writeNoException();
            }
            case 8 -> {
                long tournamentId = data.readLong();
                // The wire order is long, int, long, the order of the parameters.
                onTournamentStatusChanged(tournamentId, data.readInt(), data.readLong());
                reply.writeNoException();
            }
            case 9 -> {
                long tournamentId = data.readLong();
                // A long is read first and then an int, and they are passed in that order.
                onRegistrationStatusChanged(tournamentId, data.readInt());
                reply.writeNoException();
            }
            case 10 -> {
                // For example, a parcel holding 7, 500, 3, 1 gives tournamentId 7, prizePool 500,
                // first 3 and second 1.
                long tournamentId = data.readLong();
                long prizePool = data.readLong();
                // Two longs precede two ints on the wire. The ints become the last two arguments,
                // in the order they were read.
                onPrizePoolChanged(tournamentId, prizePool, data.readInt(), data.readInt());
                reply.writeNoException();
            }
            case 11 -> {
                // Codes 11 to 15 each carry a single long, the tournament id, and differ only in
                // the handler they reach.
                onAddonPeriodStarted(data.readLong());
                reply.writeNoException();
            }
            case 12 -> {
                onTournamentActive(data.readLong());
                reply.writeNoException();
            }
            case 13 -> {
                onAddonPeriodEnded(data.readLong());
                reply.writeNoException();
            }
            case 14 -> {
                onBreakWaiting(data.readLong());
                reply.writeNoException();
            }
            case 15 -> {
                onAddonCompleted(data.readLong());
                reply.writeNoException();
            }
            case 16 -> {
                // Arguments are read and dropped.
                data.readLong();
                data.readLong();
                reply.writeNoException();
            }
            case 17 -> {
                onRebuyPeriodEnded(data.readLong());
                reply.writeNoException();
            }
            case 18 -> {
                long tournamentId = data.readLong();
                int membersRemaining = data.readInt();
                // The long read first goes first, then the two ints in the order they were read.
                onMembersAmountChanged(tournamentId, membersRemaining, data.readInt());
                reply.writeNoException();
            }
            case 19 -> {
                long tournamentId = data.readLong();
                int status = data.readInt();
                // As with code 9, the long comes first on the wire and is passed first.
                onMemberStatusChanged(tournamentId, status);
                reply.writeNoException();
            }
            case 20 -> {
                long tournamentId = data.readLong();
                long tableId = data.readLong();
                onMemberTableChanged(tournamentId, tableId);
                reply.writeNoException();
            }
            case 21 -> {
                // Java evaluates arguments left to right, so the long, then the string, then the
                // parcelable are read in that order. Every case that reads inside a call relies on
                // this.
                onMemberInvited(data.readLong(), data.readString(), (ITournamentInfo) AppUtils2.readNullableParcelable(data, ITournamentInfo.CREATOR));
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
                long tournamentId = data.readLong();
                long deadline = data.readLong();
                // Codes 24 and 25 share the same two-long layout and differ only in the handler
                // they call.
                onBreakStarted(tournamentId, deadline);
                reply.writeNoException();
            }
            case 25 -> {
                long tournamentId = data.readLong();
                long deadline = data.readLong();
                onBreakFinished(tournamentId, deadline);
                reply.writeNoException();
            }
            case 26 -> {
                long tournamentId = data.readLong();
                onRebuyCompleted(tournamentId);
                reply.writeNoException();
            }
            case 27 -> {
                long tournamentId = data.readLong();
                // createTypedArrayList reads a count and then that many elements through the
                // CREATOR. A negative count gives null, so onPropertiesChanged can receive a null
                // list.
                onPropertiesChanged(tournamentId, data.createTypedArrayList(IParameter.CREATOR));
                reply.writeNoException();
            }
            case 28 -> {
                long tournamentId = data.readLong();
                onMemberRebuyAddonAvailabilityChanged(tournamentId, (IMemberRebuyInfo) AppUtils2.readNullableParcelable(data, IMemberRebuyInfo.CREATOR));
                reply.writeNoException();
            }
            case 29 -> {
                long tournamentId = data.readLong();
                onMemberShow(tournamentId, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 30 -> {
                long tournamentId = data.readLong();
                onTableChanged(tournamentId, (ITournamentTableInfo) AppUtils2.readNullableParcelable(data, ITournamentTableInfo.CREATOR));
                reply.writeNoException();
            }
            case 31 -> {
                long tournamentId = data.readLong();
                onTableDestroyed(tournamentId, data.readLong());
                reply.writeNoException();
            }
            case 32 -> {
                long tournamentId = data.readLong();
                long tableId = data.readLong();
                // Three longs in a row: the tournament id, the table id, and a third long passed
                // as the handler's last argument.
                onMatchStarted(tournamentId, tableId, data.readLong());
                reply.writeNoException();
            }
            case 33 -> {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                onMemberHide(tournamentId, userId);
                reply.writeNoException();
            }
            case 34 -> {
                long tournamentId = data.readLong();
                onTableCreated(tournamentId, (ITournamentTableInfo) AppUtils2.readNullableParcelable(data, ITournamentTableInfo.CREATOR));
                reply.writeNoException();
            }
            case 35 -> {
                long tournamentId = data.readLong();
                // Codes 35 and 37 have the same layout, a long and then an IMemberInfo, but reach
                // different handlers, so swapping the case numbers would send events to the wrong
                // handler without any error.
                onMemberPrizeAccrued(tournamentId, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 36 -> {
                long tournamentId = data.readLong();
                long tableId = data.readLong();
                onMatchFinished(tournamentId, tableId);
                reply.writeNoException();
            }
            case 37 -> {
                long tournamentId = data.readLong();
                onTournamentMemberPrizeAccrued(tournamentId, (IMemberInfo) AppUtils2.readNullableParcelable(data, IMemberInfo.CREATOR));
                reply.writeNoException();
            }
            case 38 -> {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                // Same three-long layout as codes 32 and 39.
                onMemberStackChanged(tournamentId, userId, data.readLong());
                reply.writeNoException();
            }
            case 39 -> {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                onPlayerTableChanged(tournamentId, userId, data.readLong());
                reply.writeNoException();
            }
            case 40 -> {
                long tournamentId = data.readLong();
                // As with code 27, a negative count on the wire becomes a null list.
                onPrizeTableChanged(tournamentId, data.createTypedArrayList(ITournamentPrizePlaceInfo.CREATOR));
                reply.writeNoException();
            }
            case 41 -> {
                // The wire order is string, int, long, the order of the parameters. Any nonzero
                // int counts as true.
                String text = data.readString();
                boolean asDialog = data.readInt() != 0;
                onNotification(text, asDialog, data.readLong());
                reply.writeNoException();
            }
            case 42 -> {
                // Argument is read and dropped.
                AppUtils2.readNullableParcelable(data, IShootOutProgress.CREATOR);
                reply.writeNoException();
            }
            default -> {
                // Codes outside 1 to 42 go to Binder's own handling, which returns false for codes
                // it does not recognize, telling the caller that nothing handled the transaction.
                return super.onTransact(code, data, reply, flags);
            }
        }
        // Every handled code reports success, including the codes that drop their arguments.
        return true;
    }

    /**
     * Reached through code 3.
     */
    @Override public void onUnsubscribed() {}

    /**
     * Code 39 passes its second and third longs as first and second.
     */
    @Override public void onPlayerTableChanged(long tournamentId, long first, long second) {}

    @Override public final void onShootOutProgressChanged(IShootOutProgress progress) {}

    @Override public boolean isActive() {
        // True only when the concrete subclass is a TournamentNotifier.
        return this instanceof TournamentNotifier;
    }

    @Override public final void onMemberDeclineInvitation(long tournamentId, String first, String second) {}

    @Override public void onMemberPrizeAccrued(long tournamentId, IMemberInfo info) {}

    @Override public void onTournamentInactive(long tournamentId) {}

    /**
     * Code 19 passes the int it read as status into this parameter.
     */
    @Override public void onMemberStatusChanged(long tournamentId, int rank) {}

    @Override public void onBreakFinished(long tournamentId, long value) {}

    /**
     * Code 32 calls this with the table id as first.
     */
    @Override public void onMatchStarted(long tournamentId, long first, long second) {}
}
