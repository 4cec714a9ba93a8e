/*
 * Callback for a club info subscription: getClubId tells the service which club to request, and
 * changed info arrives through onClubInfoChanged.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

public interface ClubInfoCallback extends IInterface {
    void onClubInfoLoaded(IClubInfo info) throws RemoteException;
    void onClubInfoChanged(IClubInfo info) throws RemoteException;
    void onDisconnected() throws RemoteException;
    long getClubId() throws RemoteException;
}
