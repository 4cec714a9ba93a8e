package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/** Observer of one club's running tournaments (or of every club's, isGlobal): the list when subscribed, then the changes. */
public interface ActiveTournamentsListener extends IInterface {
    long getClubId() throws RemoteException;

    boolean isGlobal() throws RemoteException;

    void onActiveTournamentsList(List<IClubTournamentInfo> tournaments) throws RemoteException;

    void onTournamentCreated(IClubTournamentInfo tournament) throws RemoteException;

    void onTournamentChanged(IClubTournamentInfo tournament) throws RemoteException;

    void onTournamentDestroyed(long tournamentId) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

}
