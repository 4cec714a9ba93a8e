package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public abstract class IApplicationUpdateServiceStub extends Binder implements IApplicationUpdateService {
    public IApplicationUpdateServiceStub() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object, so calls skip parceling.
        attachInterface(this, "com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
    }

    /**
     * A null binder gives null. A local object is returned directly. Otherwise the binder is
     * wrapped in a proxy.
     */
    public static IApplicationUpdateService asInterface(IBinder binder) {
        IApplicationUpdateService iface = null;

        if (binder != null) {
            IInterface obj = binder.queryLocalInterface("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
            if (obj != null && obj instanceof IApplicationUpdateService) {
                iface = (IApplicationUpdateService) obj;
            } else {
                iface = new IApplicationUpdateServiceProxy(binder);
            }
        }

        return iface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1: {
                data.enforceInterface("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
                IApplicationUpdateResponse result = getUpdateResponse();
                // The no-exception marker is written before the result because the proxy calls
                // readException first.
                reply.writeNoException();
                // Presence flag: 1 followed by the parcelable, or 0 for null. The proxy reads in
                // the same order.
                if (result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value written
                    // back to the caller.
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                break;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
                break;
            }
            default: {
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }

        return handled;
    }
}
