/*
 * Client side of the goods store binder interface: each call packs its arguments into a Parcel
 * after the interface token, sends them to the remote binder under a transaction code taken from
 * GoodsStoreServiceStub, and unpacks the reply. Every method's write order must match the read
 * order in the stub's onTransact, or the remote side reads the wrong values. All calls are
 * synchronous (flags 0), rethrow through readException any exception the remote side reported, and
 * return both Parcels to the pool in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.List;

final class GoodsStoreServiceProxy implements GoodsStore
{
    private IBinder remote;

    GoodsStoreServiceProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final List<IGoodsCategoryInfo> getCategories(int ip) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        List<IGoodsCategoryInfo> result = null;
        try {
            data.writeInterfaceToken(GoodsStoreServiceStub.DESCRIPTOR);
            data.writeInt(ip);
            remote.transact(GoodsStoreServiceStub.TRANSACTION_getCategories, data, reply, 0);
            reply.readException();
            // A null list written by the stub comes back as null here, not as an empty list.
            result = reply.createTypedArrayList(IGoodsCategoryInfo.CREATOR);
        }
        finally {
            // Recycling in finally returns both Parcels even when transact or readException
            // throws; the result has already been read by then, so nothing refers to reply
            // afterwards.
            reply.recycle();
            data.recycle();
        }
        return result;
    }


    @Override
    public final List<IGoodsInfo> getGoods(String categoryId) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        List<IGoodsInfo> result = null;
        try {
            data.writeInterfaceToken(GoodsStoreServiceStub.DESCRIPTOR);
            data.writeString(categoryId);
            remote.transact(GoodsStoreServiceStub.TRANSACTION_getGoods, data, reply, 0);
            reply.readException();
            result = reply.createTypedArrayList(IGoodsInfo.CREATOR);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }


    @Override
    public final IGoodsBuyResponse buyGoods(String id, long count) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IGoodsBuyResponse result = null;
        try {
            data.writeInterfaceToken(GoodsStoreServiceStub.DESCRIPTOR);
            data.writeString(id);
            data.writeLong(count);
            remote.transact(GoodsStoreServiceStub.TRANSACTION_buyGoods, data, reply, 0);
            reply.readException();
            // The stub writes 1 before a non-null response and 0 for null, so a 0 leaves result
            // null.
            if (0!=reply.readInt()) {
                result = IGoodsBuyResponse.CREATOR.createFromParcel(reply);
            }
        }
        finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }


    @Override
    public final void addPurchaseListener(int identity, long amount, int currency, UserGoodsInfoHandler listener, boolean waitForNotification) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(GoodsStoreServiceStub.DESCRIPTOR);
            data.writeInt(identity);
            data.writeLong(amount);
            data.writeInt(currency);
            // A null listener is sent as a null binder; the stub passes whatever binder arrives to
            // UserGoodsInfoHandlerStub.asInterface.
            data.writeStrongBinder((null!=listener ?listener.asBinder() :null));
            // Booleans travel as ints, 1 for true and 0 for false; the stub treats any nonzero
            // value as true.
            data.writeInt(waitForNotification ?1 :0);
            remote.transact(GoodsStoreServiceStub.TRANSACTION_addPurchaseListener, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }


    @Override
    public final void removePurchaseListener(UserGoodsInfoHandler listener, boolean wait) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(GoodsStoreServiceStub.DESCRIPTOR);
            data.writeStrongBinder((null!=listener ?listener.asBinder() :null));
            data.writeInt(wait ?1 :0);
            remote.transact(GoodsStoreServiceStub.TRANSACTION_removePurchaseListener, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

}
