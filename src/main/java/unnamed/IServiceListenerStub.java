package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IServiceListenerStub extends Binder implements IServiceListener {
    /**
     * A null binder gives null. A binder from this process is returned as it is. Any other binder
     * is wrapped in a proxy.
     */
    public static IServiceListener asInterface(IBinder binder) {
        IServiceListener iface = null;

        if (binder != null) {
            IInterface obj = binder.queryLocalInterface("com.renlano.client.android.services.aidl.IServiceListener");
            if (obj != null && obj instanceof IServiceListener) {
                iface = (IServiceListener) obj;
            } else {
                iface = new IServiceListenerProxy(binder);
            }
        }

        return iface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1: {
                // The call fails with SecurityException when the caller's interface token is
                // different.
                data.enforceInterface("com.renlano.client.android.services.aidl.IServiceListener");
                // A null binder read from the parcel gives a null IService here.
                registerService(IServiceStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 2: {
                data.enforceInterface("com.renlano.client.android.services.aidl.IServiceListener");
                unregisterService(IServiceStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            // Answers the framework's query for this interface descriptor.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.aidl.IServiceListener");
                break;
            }
            default: {
                // Any other code falls through to Binder's default handling.
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }

        return handled;
    }
}
