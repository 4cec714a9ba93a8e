/*
 * Server side of the goods store binder interface: a subclass supplies the GoodsStore operations,
 * and onTransact decodes incoming calls into them. asInterface turns an IBinder into a GoodsStore.
 * The descriptor and transaction codes here are shared with GoodsStoreServiceProxy, which writes
 * the arguments that this class reads. Each call is checked against the descriptor and executed,
 * then answered with a no-exception marker followed by the result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.List;

public abstract class GoodsStoreServiceStub extends Binder implements GoodsStore {
    /**
     * The proxy writes this interface token first, and enforceInterface checks it on every call,
     * so both sides must use the identical string.
     */
    static final String DESCRIPTOR = "com.renlano.client.android.services.store.aidl.IGoodsStoreService";

    /**
     * These codes must match on both sides; a code not listed here falls through to
     * Binder.onTransact.
     */
    static final int TRANSACTION_getCategories = 1;
    static final int TRANSACTION_getGoods = 2;
    static final int TRANSACTION_buyGoods = 3;
    static final int TRANSACTION_addPurchaseListener = 4;
    static final int TRANSACTION_removePurchaseListener = 5;

    public GoodsStoreServiceStub() {
        // Registering this object under the descriptor makes queryLocalInterface return it, which
        // lets asInterface skip the proxy for callers in the same process.
        attachInterface((IInterface)this, DESCRIPTOR);
    }

    // Returns the local implementation when in the same process, otherwise a proxy to the remote one.
    public static GoodsStore asInterface(IBinder obj) {
        GoodsStore in = null;
        GoodsStore result = null;
        // A null binder yields null rather than a proxy.
        if (obj != null) {
            IInterface ii = null;
            ii = obj.queryLocalInterface(DESCRIPTOR);
            if (ii != null && ii instanceof GoodsStore) {
                in = (GoodsStore)ii;
                result = in;
            } else {
                result = new GoodsStoreServiceProxy(obj);
            }
        }
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = true;
        switch (requestCode) {
        case INTERFACE_TRANSACTION: {
            // Answers the framework's interface query with the descriptor, with no token check.
            reply.writeString(DESCRIPTOR);
            break;
        }
        case TRANSACTION_getCategories: {
            // enforceInterface throws a SecurityException if the token at the start of data
            // differs, before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            int _arg0 = data.readInt();
            List<IGoodsCategoryInfo> _result = this.getCategories(_arg0);
            // The no-exception header must come first because the proxy calls readException before
            // reading the result.
            reply.writeNoException();

            reply.writeTypedList(_result);
            break;
        }
        case TRANSACTION_getGoods: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            List<IGoodsInfo> _result = this.getGoods(_arg0);
            reply.writeNoException();
            reply.writeTypedList(_result);
            break;
        }
        case TRANSACTION_buyGoods: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            long _arg1 = data.readLong();
            IGoodsBuyResponse _result = this.buyGoods(_arg0, _arg1);
            reply.writeNoException();
            // A leading 1 or 0 marks whether a response follows; the proxy reads this int before
            // deciding to unparcel.
            if (_result != null) {
                reply.writeInt(1);
                _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            break;
        }
        case TRANSACTION_addPurchaseListener: {
            data.enforceInterface(DESCRIPTOR);
            int _arg0 = data.readInt();
            long _arg1 = data.readLong();
            int _arg2 = data.readInt();
            UserGoodsInfoHandler _arg3;
            _arg3 = UserGoodsInfoHandlerStub.asInterface(data.readStrongBinder());
            boolean _arg4;
            _arg4 = data.readInt() != 0;
            this.addPurchaseListener(_arg0, _arg1, _arg2, _arg3, _arg4);
            reply.writeNoException();
            break;
        }
        case TRANSACTION_removePurchaseListener: {
            data.enforceInterface(DESCRIPTOR);
            UserGoodsInfoHandler _arg0;
            _arg0 = UserGoodsInfoHandlerStub.asInterface(data.readStrongBinder());
            boolean _arg1;
            _arg1 = data.readInt() != 0;
            this.removePurchaseListener(_arg0, _arg1);
            reply.writeNoException();
            break;
        }
        default:
            result = super.onTransact(requestCode, data, reply, flags);
            break;
        }
        return result;
    }

}
