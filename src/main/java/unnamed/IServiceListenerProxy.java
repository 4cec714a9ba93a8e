package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy side of IServiceListener. Codes 1 and 2 must match the stub's cases for register and
 * unregister.
 */
final class IServiceListenerProxy implements IServiceListener {
    private IBinder remote;

    IServiceListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void registerService(IService serviceBinder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.IServiceListener");
            // A null service is sent as a null binder and does not throw.
            data.writeStrongBinder((serviceBinder != null) ? serviceBinder.asBinder() : null);
            remote.transact(1, data, reply, 0);
            // Rethrows an exception reported by the remote implementation.
            reply.readException();
        } finally {
            // Both parcels are recycled on every path, including a thrown RemoteException.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterService(IService serviceBinder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.IServiceListener");
            data.writeStrongBinder((serviceBinder != null) ? serviceBinder.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
