/*
 * Callback interface that delivers an int location status together with a location that may be
 * null, across binder.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface UserLocationStatusListener extends IInterface {
    public void onLocationUpdate(int status, Location location) throws RemoteException;

    public void onLocationStatusChanged(int locationStatus, Location location) throws RemoteException;
}
