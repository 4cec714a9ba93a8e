/*
 * Client side of the VipStatusHandler binder interface, used when the handler lives in another
 * process; each call is a blocking transact that carries the interface token, after which any
 * remote exception is rethrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatus;

final class VipStatusHandlerProxy implements VipStatusHandler {
    private IBinder remote;

    VipStatusHandlerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onStatusReceived(IVipStatus record) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipStatusHandlerStub.DESCRIPTOR);
            // A presence flag of 1 or 0 precedes the record so the stub can tell a null status
            // from a written one.
            if (record != null) {
                data.writeInt(1);
                record.writeToParcel(data, 0);
            } else
                data.writeInt(0);
            remote.transact(VipStatusHandlerStub.TRANSACTION_onStatusReceived, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipStatusHandlerStub.DESCRIPTOR);
            remote.transact(VipStatusHandlerStub.TRANSACTION_getUserId, data, reply, 0);
            reply.readException();
            // The user id is read only after readException, matching the stub's writeNoException
            // followed by writeLong.
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
