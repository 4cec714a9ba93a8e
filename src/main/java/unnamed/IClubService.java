package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Binder interface for clubs. Each call crosses a process boundary and may throw RemoteException.
 */
public interface IClubService extends IInterface {
    void addClub(IClubInfo info) throws RemoteException;
    long getVersion() throws RemoteException;
    void refreshClubs() throws RemoteException;
    void removeClub(IClubInfo info) throws RemoteException;
}
