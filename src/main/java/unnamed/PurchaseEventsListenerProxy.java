/*
 * Sender side of purchase-event callbacks: wraps a remote listener binder and marshals each
 * onPurchaseEvent call into a parcel. The parcel holds the listener token, a null flag and the
 * event, and uses the same transaction code the stub dispatches on.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.payment.IPurchaseEvent;

final class PurchaseEventsListenerProxy implements PurchaseEventsListener
{
    private IBinder remote;

    PurchaseEventsListenerProxy(IBinder remote)
    {
        this.remote = remote;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    /**
     * Invoked on a purchase event.
     */
    public final void onPurchaseEvent(IPurchaseEvent purchaseResult) throws android.os.RemoteException
    {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
            // Writes flag 1 then the fields, or flag 0 for null, matching the check in
            // PurchaseEventsListenerStub.onTransact.
            if ((purchaseResult != null)) {
                _data.writeInt(1);
                purchaseResult.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            remote.transact(PurchaseEventsListenerStub.TRANSACTION_onPurchaseEvent, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
