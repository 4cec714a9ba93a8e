/*
 * Receiving side of the gift listener over Binder. asInterface returns the local object or a
 * GiftInfoListenerProxy, and onTransact decodes codes 1 to 3 into onGiftInfo, onGiftInfoChanged
 * and onUnsubscribed.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public abstract class GiftInfoListenerStub extends Binder implements GiftInfoListener {
    public GiftInfoListenerStub() {
        // queryLocalInterface and enforceInterface compare against the descriptor attached here.
        this.attachInterface(this, "com.renlano.client.android.services.action.aidl.GiftInfoListener");
    }

    public static GiftInfoListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
        return local != null && local instanceof GiftInfoListener ? (GiftInfoListener)local : new GiftInfoListenerProxy(obj);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int extra) throws RemoteException {
        switch(code) {
            case 1:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                // A leading int of 0 means the gift info is null; otherwise an IGiftInfo is
                // rebuilt from the parcel.
                IGiftInfo info = data.readInt() != 0 ? IGiftInfo.CREATOR.createFromParcel(data) : null;
                this.onGiftInfo(info);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                IGiftInfo changedInfo = data.readInt() != 0 ? IGiftInfo.CREATOR.createFromParcel(data) : null;
                // The boolean comes after the gift info as an int, with nonzero meaning true; the
                // sender must write them in this order.
                this.onGiftInfoChanged(changedInfo, data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                this.onUnsubscribed();
                reply.writeNoException();
                return true;
            // Replies with the descriptor without reading data.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                return true;
            default:
                // Codes it does not know are handed to Binder.
                return super.onTransact(code, data, reply, extra);
        }
    }
}
