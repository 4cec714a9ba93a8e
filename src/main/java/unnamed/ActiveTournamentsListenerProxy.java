package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/**
 * Caller side of ActiveTournamentsListener across the binder: a listener of another
 * process that ClubsServiceStub receives. Code 2 is onUnsubscribed, as ClubsServiceStub sends it
 * when it drops the listener.
 */
final class ActiveTournamentsListenerProxy extends BinderProxy implements ActiveTournamentsListener {
    ActiveTournamentsListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
    }

    @Override
    public void onActiveTournamentsList(List<IClubTournamentInfo> list) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(list);
        call(1, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(2, start());
    }

    @Override
    public long getClubId() throws RemoteException {
        Parcel reply = transact(3, start());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isGlobal() throws RemoteException {
        Parcel reply = transact(4, start());
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void onTournamentCreated(IClubTournamentInfo tournament) throws RemoteException {
        Parcel data = start();
        writeTyped(data, tournament);
        call(5, data);
    }

    @Override
    public void onTournamentChanged(IClubTournamentInfo tournament) throws RemoteException {
        Parcel data = start();
        writeTyped(data, tournament);
        call(6, data);
    }

    @Override
    public void onTournamentDestroyed(long tournamentId) throws RemoteException {
        Parcel data = start();
        data.writeLong(tournamentId);
        call(7, data);
    }
}
