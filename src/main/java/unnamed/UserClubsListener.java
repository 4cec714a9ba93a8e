package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/** Observer of the clubs the user is in: the list when subscribed, then clubs added, changed and removed. */
public interface UserClubsListener extends IInterface {
    void onClubsList(List<IClubInfo> clubs) throws RemoteException;

    void onClubAdded(IClubInfo club) throws RemoteException;

    void onClubChanged(IClubInfo club) throws RemoteException;

    void onClubRemoved(long clubId) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

}
