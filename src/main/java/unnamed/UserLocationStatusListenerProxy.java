package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for a location status listener in another process. Codes 1 and 2 are the ones
 * UserLocationStatusListenerStub dispatches.
 */
final class UserLocationStatusListenerProxy extends BinderProxy implements UserLocationStatusListener {
    UserLocationStatusListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.career.UserLocationStatusListener");
    }

    @Override
    public void onLocationUpdate(int status, Location location) throws RemoteException {
        Parcel data = start();
        data.writeInt(status);
        writeTyped(data, location);
        call(1, data);
    }

    @Override
    public void onLocationStatusChanged(int locationStatus, Location location) throws RemoteException {
        Parcel data = start();
        data.writeInt(locationStatus);
        writeTyped(data, location);
        call(2, data);
    }
}
