/*
 * Sending side of the first purchase bonus listener. Each method packs its arguments into a
 * Parcel, makes a blocking Binder call with the matching code, and rethrows any exception the
 * other side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

@SuppressWarnings("unused")
final class FirstJmPurchaseBonusListenerProxy implements FirstJmPurchaseBonusListener {
    private IBinder mRemote;

    FirstJmPurchaseBonusListenerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public void onFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoResponse info) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            // The token must equal the descriptor that FirstJmPurchaseBonusListenerStub enforces,
            // or the receiver rejects the call.
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
            // The 1 or 0 flag tells the receiver whether a response object follows; the stub reads
            // it back the same way.
            if (info != null) {
                _data.writeInt(1);
                info.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // Code 1 matches the stub's onFirstJmPurchaseBonusInfo case; flag 0 makes the call
            // wait for the reply.
            this.mRemote.transact(1, _data, _reply, 0);
            // readException throws here if the receiving method failed.
            _reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }

    }

    public void onFirstJmPurchaseBonusInfoUpdated(IFirstJmPurchaseBonusInfoResponse info) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
            if (info != null) {
                _data.writeInt(1);
                info.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // Code 2 is the update call.
            this.mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public void onUnsubscribed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
            this.mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
