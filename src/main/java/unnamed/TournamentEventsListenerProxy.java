package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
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
 * Caller side of TournamentEventListener across the binder: a listener of another process that
 * TournamentEventsListenerStub.asInterface wraps. Each call writes its arguments in the order and
 * under the code that TournamentEventsListenerStub.onTransact reads them.
 */
final class TournamentEventsListenerProxy extends BinderProxy implements TournamentEventListener {
    TournamentEventsListenerProxy() {
        super(null, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    private void call(int code, long tournamentId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        call(code, data);
    }

    private void call(int code, long tournamentId, long value) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeLong(value);
        call(code, data);
    }

    private void call(int code, long tournamentId, long first, long second) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeLong(first);
        data.writeLong(second);
        call(code, data);
    }

    private void call(int code, long tournamentId, Parcelable value) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        writeTyped(data, value);
        call(code, data);
    }

    @Override
    public void onTournamentInfo(ITournamentInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(1, data);
    }

    @Override
    public void onTournamentsSnapshot(List<ITournamentInfo> tournaments, List<IShootOutProgress> progress) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(tournaments);
        data.writeTypedList(progress);
        call(2, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3, start());
    }

    @Override
    public long getTournamentId() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isActive() throws RemoteException {
        Parcel reply = transact(5, start());
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void onTournamentInactive(long tournamentId) throws RemoteException {
        call(6, tournamentId);
    }

    @Override
    public void onRebuyPeriodStarted(long tournamentId) throws RemoteException {
        call(7, tournamentId);
    }

    @Override
    public void onTournamentStatusChanged(long tournamentId, int status, long deadline) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeInt(status);
        data.writeLong(deadline);
        call(8, data);
    }

    @Override
    public void onRegistrationStatusChanged(long tournamentId, int registrationStatus) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeInt(registrationStatus);
        call(9, data);
    }

    @Override
    public void onPrizePoolChanged(long tournamentId, long prizePool, int playersRemaining, int tablesRemaining) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeLong(prizePool);
        data.writeInt(playersRemaining);
        data.writeInt(tablesRemaining);
        call(10, data);
    }

    @Override
    public void onAddonPeriodStarted(long tournamentId) throws RemoteException {
        call(11, tournamentId);
    }

    @Override
    public void onTournamentActive(long tournamentId) throws RemoteException {
        call(12, tournamentId);
    }

    @Override
    public void onAddonPeriodEnded(long tournamentId) throws RemoteException {
        call(13, tournamentId);
    }

    @Override
    public void onBreakWaiting(long tournamentId) throws RemoteException {
        call(14, tournamentId);
    }

    @Override
    public void onAddonCompleted(long tournamentId) throws RemoteException {
        call(15, tournamentId);
    }

    @Override
    public void onRebuyRequested(long tournamentId, long postponeTime) throws RemoteException {
        call(16, tournamentId, postponeTime);
    }

    @Override
    public void onRebuyPeriodEnded(long tournamentId) throws RemoteException {
        call(17, tournamentId);
    }

    @Override
    public void onMembersAmountChanged(long tournamentId, int membersRemaining, int tablesRemaining) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeInt(membersRemaining);
        data.writeInt(tablesRemaining);
        call(18, data);
    }

    @Override
    public void onMemberStatusChanged(long tournamentId, int status) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeInt(status);
        call(19, data);
    }

    @Override
    public void onMemberTableChanged(long tournamentId, long tableId) throws RemoteException {
        call(20, tournamentId, tableId);
    }

    @Override
    public void onMemberInvited(long tournamentId, String adminName, ITournamentInfo tournament) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeString(adminName);
        writeTyped(data, tournament);
        call(21, data);
    }

    @Override
    public void onMemberAcceptInvitation(long tournamentId, String name) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeString(name);
        call(22, data);
    }

    @Override
    public void onMemberDeclineInvitation(long tournamentId, String name, String message) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeString(name);
        data.writeString(message);
        call(23, data);
    }

    @Override
    public void onBreakStarted(long tournamentId, long deadline) throws RemoteException {
        call(24, tournamentId, deadline);
    }

    @Override
    public void onBreakFinished(long tournamentId, long deadline) throws RemoteException {
        call(25, tournamentId, deadline);
    }

    @Override
    public void onRebuyCompleted(long tournamentId) throws RemoteException {
        call(26, tournamentId);
    }

    @Override
    public void onPropertiesChanged(long tournamentId, List<IParameter> properties) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeTypedList(properties);
        call(27, data);
    }

    @Override
    public void onMemberRebuyAddonAvailabilityChanged(long tournamentId, IMemberRebuyInfo rebuyInfo) throws RemoteException {
        call(28, tournamentId, rebuyInfo);
    }

    @Override
    public void onMemberShow(long tournamentId, IMemberInfo member) throws RemoteException {
        call(29, tournamentId, member);
    }

    @Override
    public void onTableChanged(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        call(30, tournamentId, table);
    }

    @Override
    public void onTableDestroyed(long tournamentId, long tableId) throws RemoteException {
        call(31, tournamentId, tableId);
    }

    @Override
    public void onMatchStarted(long tournamentId, long tableId, long startTime) throws RemoteException {
        call(32, tournamentId, tableId, startTime);
    }

    @Override
    public void onMemberHide(long tournamentId, long userId) throws RemoteException {
        call(33, tournamentId, userId);
    }

    @Override
    public void onTableCreated(long tournamentId, ITournamentTableInfo table) throws RemoteException {
        call(34, tournamentId, table);
    }

    @Override
    public void onMemberPrizeAccrued(long tournamentId, IMemberInfo member) throws RemoteException {
        call(35, tournamentId, member);
    }

    @Override
    public void onMatchFinished(long tournamentId, long tableId) throws RemoteException {
        call(36, tournamentId, tableId);
    }

    @Override
    public void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo member) throws RemoteException {
        call(37, tournamentId, member);
    }

    @Override
    public void onMemberStackChanged(long tournamentId, long userId, long chips) throws RemoteException {
        call(38, tournamentId, userId, chips);
    }

    @Override
    public void onPlayerTableChanged(long tournamentId, long userId, long tableId) throws RemoteException {
        call(39, tournamentId, userId, tableId);
    }

    @Override
    public void onPrizeTableChanged(long tournamentId, List<ITournamentPrizePlaceInfo> prizePlaces) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        data.writeTypedList(prizePlaces);
        call(40, data);
    }

    @Override
    public void onNotification(String text, boolean asDialog, long showTime) throws RemoteException {
        Parcel data = start();
        data.writeString(text);
        data.writeInt(asDialog ? 1 : 0);
        data.writeLong(showTime);
        call(41, data);
    }

    @Override
    public void onShootOutProgressChanged(IShootOutProgress progress) throws RemoteException {
        Parcel data = start();
        writeTyped(data, progress);
        call(42, data);
    }
}
