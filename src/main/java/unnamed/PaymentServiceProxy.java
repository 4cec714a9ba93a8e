/*
 * Client side of the payment Binder interface: each method packs its arguments into pooled parcels
 * behind the interface token, makes a blocking transact on remote with a fixed code, and unpacks
 * the reply. Codes 1 to 6 are payment systems, orders, content purchase, order check, and listener
 * registration and removal. reply.readException rethrows any exception the service wrote, and
 * finally blocks recycle both parcels on every path.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;

public final class PaymentServiceProxy implements IPaymentService {
    /**
     * Every call transacts on this binder and asBinder returns it, so it must be set before the
     * first call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public IPaymentSystemsResponse getPaymentSystems(String paymentSystem) throws RemoteException {
        // Both parcels come from the pool and are returned by recycle in finally, even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IPaymentSystemsResponse response;
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            data.writeString(paymentSystem);
            // Flag 0 makes a blocking call that waits for the reply, not a one-way call.
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service recorded, before the payload is read.
            reply.readException();
            // A leading nonzero int marks a written object, and zero means the service returned
            // null.
            if(reply.readInt() != 0) {
                response = (IPaymentSystemsResponse) IPaymentSystemsResponse.CREATOR.createFromParcel(reply);
            }
            else {
                response = null;
            }

            return response;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ICheckOrderResponse checkOrder(long orderId, String paymentSystem, IPaymentDataParameters parameters) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            // The order id and payment system are always sent as fixed values.
            data.writeLong(0L);
            data.writeString("googleplay");
            // The parameters object goes last, written with flag 0.
            ParamUtils.writeTypedObject(data, parameters, 0);
            remote.transact(4, data, reply, 0);

            reply.readException();
            Parcelable.Creator creator = ICheckOrderResponse.CREATOR;
            // The same presence int decides between decoding a response and returning null.
            return (ICheckOrderResponse) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }





    @Override
    public IContentBuyResponse buyContent(String packageName, String sku, int paymentCode, ArrayList dataList)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            data.writeString(packageName);
            data.writeString(sku);
            data.writeInt(paymentCode);
            ParamUtils.writeTypedList(data, 0, dataList);
            // Code 3 is the purchase call; the service must read the arguments in the order
            // written above.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            IContentBuyResponse response = reply.readInt() == 0 ? null : (IContentBuyResponse) IContentBuyResponse.CREATOR.createFromParcel(reply);
            return response;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }


    @Override
    public ArrayList getOrders(String packageName, String paymentSystem)  throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            data.writeString(packageName);
            data.writeString(paymentSystem);
            remote.transact(2, data, reply, 0);
            reply.readException();
            // createTypedArrayList returns null when the service wrote a null list, so callers can
            // get null as well as an empty list.
            ArrayList prices = reply.createTypedArrayList(IPaymentSystemPrice.CREATOR);
            return prices;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }


    @Override
    public void registerCallback(PurchaseEventsListener callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            // Passes the listener's binder so the service can call back into this process; a null
            // listener is written as a null binder.
            data.writeStrongInterface(callback);
            remote.transact(5, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }


    @Override
    public void unregisterCallback(PurchaseEventsListener callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.IPaymentService");
            data.writeStrongInterface(callback);
            // Code 6 carries the listener to remove and is paired with code 5, which registers it.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }


}
