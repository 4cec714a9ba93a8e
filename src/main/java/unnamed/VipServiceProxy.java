/*
 * Client side of the VipService binder interface: each call writes the interface token and its
 * arguments into a parcel, sends it with a blocking transact under the matching transaction code,
 * then rethrows any remote exception and reads the result in the order VipServiceStub writes it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatusPrivilegeRec;
import com.renlano.client.android.services.vip.IVipStatusStatisticRec;

import java.util.List;

final class VipServiceProxy implements IVipService {
    private IBinder remote;

    VipServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void registerCallback(VipStatusHandler vipStatusCallback) throws RemoteException {
        // Both parcels come from the pool and are returned in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipServiceStub.DESCRIPTOR);
            // A null handler is sent as a null binder; the stub then passes null to
            // registerCallback.
            data.writeStrongBinder((vipStatusCallback != null ? vipStatusCallback.asBinder() : null));
            remote.transact(VipServiceStub.TRANSACTION_registerCallback, data, reply, 0);
            // readException rethrows an exception reported by the remote side before anything else
            // is read.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterCallback(VipStatusHandler vipStatusCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipServiceStub.DESCRIPTOR);
            data.writeStrongBinder((vipStatusCallback != null ? vipStatusCallback.asBinder() : null));
            remote.transact(VipServiceStub.TRANSACTION_unregisterCallback, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final List<IVipStatusStatisticRec> getStatistics(long dateMs) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipServiceStub.DESCRIPTOR);
            data.writeLong(dateMs);
            remote.transact(VipServiceStub.TRANSACTION_getStatistics, data, reply, 0);
            reply.readException();
            // A null list written by the stub comes back as null here.
            return reply.createTypedArrayList(IVipStatusStatisticRec.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final List<IVipStatusPrivilegeRec> getPrivileges(int level) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VipServiceStub.DESCRIPTOR);
            data.writeInt(level);
            remote.transact(VipServiceStub.TRANSACTION_getPrivileges, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IVipStatusPrivilegeRec.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The VIP service takes no events, so nothing is sent for them. */
    @Override
    public final void onEvent(EventInfo info) {
    }

    @Override
    public final void onEventChanged(EventInfo info) {
    }
}
