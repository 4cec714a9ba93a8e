package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Sending side of ISyncResponseHandler: onResponse becomes transaction 1 on the remote binder, the
 * response written after a presence flag, as ISyncResponseHandlerStub reads it.
 */
final class ISyncResponseHandlerProxy implements ISyncResponseHandler {
    private final IBinder remote;

    ISyncResponseHandlerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResponse(ParcelableObject response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.aidl.ISyncResponseHandler");
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
