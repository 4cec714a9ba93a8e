package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/** Observer of one club's members (or of every club's, isGlobal): the list when subscribed, then the changes. */
public interface MembersListListener extends IInterface {
    long getClubId() throws RemoteException;

    boolean isGlobal() throws RemoteException;

    void onMembersList(List<IClubMemberInfo> members) throws RemoteException;

    void onMemberAdded(IClubMemberInfo member) throws RemoteException;

    void onMemberRemoved(long userId) throws RemoteException;

    void onMemberRoleChanged(long userId, int role) throws RemoteException;

    void onMemberOnlineStatusChanged(long userId, boolean online) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

}
