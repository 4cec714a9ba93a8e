/*
 * Receiving end of purchase-event callbacks: a subclass supplies onPurchaseEvent, and onTransact
 * unpacks incoming parcels and calls it. asInterface turns a binder into a PurchaseEventsListener.
 * It returns the local object when the binder lives in the same process, and a
 * PurchaseEventsListenerProxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public abstract class PurchaseEventsListenerStub extends Binder implements PurchaseEventsListener
{
    public PurchaseEventsListenerStub()
    {
        // Registers this object under the descriptor, so the queryLocalInterface call in
        // asInterface finds it for same-process callers.
        this.attachInterface(this, "com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
    }

    /**
     * Cast an IBinder object into an PurchaseEventsListener 
     * interface, generating a proxy if needed.
     */
    public static PurchaseEventsListener asInterface(IBinder obj)
    {
        // A null binder yields a null listener rather than a proxy around nothing.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
        if (iin != null && iin instanceof PurchaseEventsListener) {
            return (PurchaseEventsListener)iin;
        }
        return new PurchaseEventsListenerProxy(obj);
    }

    @Override public IBinder asBinder()
    {
        return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
                return true;
            }

            case TRANSACTION_onPurchaseEvent: {
                data.enforceInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
                IPurchaseEvent _arg0;
                // Flag 0 means the sender passed null, so the subclass receives null; otherwise
                // the event's fields follow.
                if ((0 != data.readInt())) {
                    _arg0 = IPurchaseEvent.CREATOR.createFromParcel(data);
                }
                else {
                    _arg0 = null;
                }
                this.onPurchaseEvent(_arg0);
                // Marks success in the reply, so the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    static final int TRANSACTION_onPurchaseEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
