/*
 * Receiving side of the first purchase bonus listener. onTransact checks the token, rebuilds the
 * optional response from the parcel and calls the matching abstract method, while asInterface
 * picks the local object or a FirstJmPurchaseBonusListenerProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

@SuppressWarnings("unused")
public abstract class FirstJmPurchaseBonusListenerStub extends Binder implements FirstJmPurchaseBonusListener {
    public FirstJmPurchaseBonusListenerStub() {
        // Registers this object under the descriptor that the proxy writes as its token, so both
        // sides agree.
        this.attachInterface(this, "com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
    }

    public static FirstJmPurchaseBonusListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
        // A binder from another process has no local interface and is wrapped in a proxy; a binder
        // in this process is cast and used directly.
        return local != null && local instanceof FirstJmPurchaseBonusListener ? (FirstJmPurchaseBonusListener)local : new FirstJmPurchaseBonusListenerProxy(obj);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int extra) throws RemoteException {
        switch(code) {
            case 1:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                // Reads the presence flag first; a 0 yields a null response, which is passed on as
                // is.
                IFirstJmPurchaseBonusInfoResponse response = data.readInt() != 0 ? IFirstJmPurchaseBonusInfoResponse.CREATOR.createFromParcel(data) : null;
                this.onFirstJmPurchaseBonusInfo(response);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                IFirstJmPurchaseBonusInfoResponse updatedResponse = data.readInt() != 0 ? IFirstJmPurchaseBonusInfoResponse.CREATOR.createFromParcel(data) : null;
                // Updates use code 2 with the same flag-then-object layout.
                this.onFirstJmPurchaseBonusInfoUpdated(updatedResponse);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                // Unsubscription carries no payload beyond the token.
                this.onUnsubscribed();
                reply.writeNoException();
                return true;
            case 1598968902:
                // Answers this code with the descriptor only.
                reply.writeString("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                return true;
            default:
                return super.onTransact(code, data, reply, extra);
        }
    }
}
