package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

/** Observer of one club's tables (or of every club's, isGlobal): the list when subscribed, then the changes. */
public interface TablesListListener extends IInterface {
    long getClubId() throws RemoteException;

    boolean isGlobal() throws RemoteException;

    void onTablesList(List<IClubTableInfo> tables) throws RemoteException;

    void onTableCreated(IClubTableInfo table) throws RemoteException;

    void onTableChanged(IClubTableInfo table) throws RemoteException;

    void onTableDestroyed(long tableId) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

}
