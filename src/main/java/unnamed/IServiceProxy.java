package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for IService. Each call packs its arguments into a Parcel and sends them
 * through the remote binder.
 */
final class IServiceProxy implements IService {
    private IBinder remote;

    IServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int getServiceValue() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.IService");
            // Code 1 must match the code the service-side stub dispatches for this method.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception written by the remote side, before the result int is read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
