/*
 * Binder interface of the career service: career top and nearby-users queries, a career
 * preparation call, and sending, reading and listening for the user's location. Over binder, the
 * three query results and getLocation can arrive as null.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IOperationResult;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

public interface GeoCareerService extends IInterface {

    ICareerTopResponse getCareerTop(boolean globalTop) throws RemoteException;

    IOperationResult prepareCareer() throws RemoteException;

    /**
     * Either argument may be null; the proxy sends a presence flag for each.
     */
    void sendLocation(Location location, ResultReceiver resultReceiver) throws RemoteException;

    void addLocationListener(UserLocationStatusListener listener) throws RemoteException;

    IUsersNearbyResponse getUsersNearby() throws RemoteException;

    void removeLocationListener(UserLocationStatusListener listener) throws RemoteException;

    Location getLocation() throws RemoteException;

}
