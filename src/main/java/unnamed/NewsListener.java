package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/** Observer of one club's news (or of every club's, isGlobal): the posts when subscribed, then the changes. */
public interface NewsListener extends IInterface {
    long getClubId() throws RemoteException;

    boolean isGlobal() throws RemoteException;

    void onNewsList(List<IClubNewsThread> news) throws RemoteException;

    void onNewsThreadAdded(IClubNewsThread thread) throws RemoteException;

    void onNewsThreadRemoved(long threadId) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

}
