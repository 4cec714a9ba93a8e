package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

public abstract class ISyncResponseHandlerStub extends Binder implements ISyncResponseHandler {
    /**
     * A null binder gives null. A local object is returned directly. Otherwise the binder is
     * wrapped in a proxy.
     */
    public static ISyncResponseHandler asInterface(IBinder binder) {
        ISyncResponseHandler iface = null;

        if (binder != null) {
            IInterface obj = binder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
            if (obj != null && obj instanceof ISyncResponseHandler) {
                iface = (ISyncResponseHandler) obj;
            } else {
                iface = new ISyncResponseHandlerProxy(binder);
            }
        }

        return iface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1: {
                data.enforceInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
                ParcelableObject value = null;
                // A leading int says whether a ParcelableObject follows. 0 means null, so the
                // object is only read when it was written.
                if (0 != data.readInt()) {
                    value = ParcelableObject.CREATOR.createFromParcel(data);
                }
                // The reply carries only the no-exception marker, so the caller gets nothing back.
                onResponse(value);
                reply.writeNoException();
                break;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.aidl.ISyncResponseHandler");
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
