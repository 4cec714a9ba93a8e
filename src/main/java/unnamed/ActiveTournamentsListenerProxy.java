package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/**
 * Caller side of ActiveTournamentsListener across the binder: a listener of another
 * process that ClubsServiceStub receives.
 */
final class ActiveTournamentsListenerProxy extends ClubListenerProxy implements ActiveTournamentsListener {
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
