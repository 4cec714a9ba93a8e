/*
 * Service-side binder base for the career interface. It registers itself under the interface
 * descriptor, and onTransact turns each incoming transaction code into a call on the abstract
 * methods that GeoCareerServiceImpl implements, then writes the result back. asInterface gives
 * clients the local object in the same process, or a GeoCareerServiceProxy across processes. Each
 * case must read arguments and write replies in exactly the order GeoCareerServiceProxy uses.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IOperationResult;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

public abstract class GeoCareerServiceStub extends Binder implements GeoCareerService {

    public GeoCareerServiceStub() {
        // attachInterface lets queryLocalInterface in asInterface find this object by its
        // descriptor string.
        attachInterface(this, "com.renlano.client.android.services.career.aidl.IGeoCareerService");
    }

    /**
     * Returns null for a null binder. A binder living in this process yields the object itself, so
     * calls run directly without parceling; any other binder is wrapped in a new proxy.
     */
    public static GeoCareerService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
        if ((iin != null) && ((iin instanceof GeoCareerService))) {
            return (GeoCareerService) iin;
        }
        return new GeoCareerServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface checks that the caller wrote this descriptor as its interface
                // token, and throws a SecurityException if not, before any argument is read.
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                IOperationResult _result = prepareCareer();
                // writeNoException comes first, so the proxy's readException passes before it
                // reads the presence flag and the result.
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 2:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                IUsersNearbyResponse _result2 = getUsersNearby();
                reply.writeNoException();
                if (_result2 != null) {
                    reply.writeInt(1);
                    _result2.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 3:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                boolean _arg0;
                // Any nonzero int counts as true.
                _arg0 = data.readInt() != 0;

                ICareerTopResponse _result3 = getCareerTop(_arg0);
                reply.writeNoException();
                if (_result3 != null) {
                    reply.writeInt(1);
                    _result3.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 4:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                Location _locationArg;
                // Arguments are read in the proxy's write order: the location flag and data, then
                // the receiver flag and data. A zero flag yields null.
                if (data.readInt() != 0) {
                    _locationArg = Location.CREATOR.createFromParcel(data);
                } else {
                    _locationArg = null;
                }
                ResultReceiver _arg1;
                if (data.readInt() != 0) {
                    _arg1 = ResultReceiver.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                sendLocation(_locationArg, _arg1);
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                // The raw binder is wrapped as a listener, a proxy when it comes from another
                // process; a null binder becomes a null listener.
                UserLocationStatusListener _addedListener = UserLocationStatusListenerStub.asInterface(data.readStrongBinder());
                addLocationListener(_addedListener);
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                UserLocationStatusListener _removedListener = UserLocationStatusListenerStub.asInterface(data.readStrongBinder());
                removeLocationListener(_removedListener);
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                Location _lastLocation = getLocation();
                reply.writeNoException();
                if (_lastLocation != null) {
                    reply.writeInt(1);
                    _lastLocation.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // This code only returns the descriptor string and calls no method.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.career.aidl.IGeoCareerService");
                return true;
        }
        // Codes not matched above are left to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
