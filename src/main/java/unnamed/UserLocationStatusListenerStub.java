/*
 * Binder base for receiving location callbacks. onTransact unpacks transaction 1 into
 * onLocationUpdate and transaction 2 into onLocationStatusChanged, each with an int status and an
 * optional Location. asInterface wraps a binder as the local listener or as a proxy.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UserLocationStatusListenerStub extends Binder implements UserLocationStatusListener {
    public UserLocationStatusListenerStub() {
        attachInterface(this, "com.renlano.client.android.services.career.UserLocationStatusListener");
    }

    /**
     * A null binder gives null, and a same-process binder returns the object itself; any other
     * binder gets a new UserLocationStatusListenerProxy.
     */
    public static UserLocationStatusListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.career.UserLocationStatusListener");
        if ((iin != null) && ((iin instanceof UserLocationStatusListener))) {
            return (UserLocationStatusListener) iin;
        }
        return new UserLocationStatusListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.renlano.client.android.services.career.UserLocationStatusListener");
                // Layout: the status int, then a presence int, then the Location parcel only when
                // that int is nonzero; a zero leaves the location null.
                int _status = data.readInt();
                Location _location = null;
                if (data.readInt() != 0) {
                    _location = Location.CREATOR.createFromParcel(data);
                }
                onLocationUpdate(_status, _location);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.renlano.client.android.services.career.UserLocationStatusListener");
                int _locationStatus = data.readInt();
                Location _statusLocation = null;
                if (data.readInt() != 0) {
                    _statusLocation = Location.CREATOR.createFromParcel(data);
                }
                onLocationStatusChanged(_locationStatus, _statusLocation);
                reply.writeNoException();
                return true;
            case 1598968902:
                // Answers only with the descriptor string.
                reply.writeString("com.renlano.client.android.services.career.UserLocationStatusListener");
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
