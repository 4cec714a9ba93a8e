/*
 * Receiving side of the double bonus card listener over Binder. asInterface turns an IBinder into
 * a listener, and onTransact unpacks each incoming call and forwards it to the abstract methods a
 * subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

public abstract class DoubleBonusCardInfoListenerStub extends Binder implements DoubleBonusCardInfoListener {

    public DoubleBonusCardInfoListenerStub() {
        // Attaching the descriptor lets queryLocalInterface on this Binder return the object
        // itself.
        this.attachInterface(this, "com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
    }

    public static DoubleBonusCardInfoListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
        // In the same process the local object is used directly; otherwise calls go through a
        // DoubleBonusCardInfoListenerProxy over the binder.
        return local != null && local instanceof DoubleBonusCardInfoListener ? (DoubleBonusCardInfoListener)local : new DoubleBonusCardInfoListenerProxy(obj);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int extra) throws RemoteException {
        switch(code) {
            case 1:
                // enforceInterface rejects a parcel whose interface token differs from this
                // descriptor.
                data.enforceInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                // An int flag comes before the info: 0 means null, and any other value means a
                // parcelled IDoubleBonusCardInfo follows.
                IDoubleBonusCardInfo info = data.readInt() != 0 ? IDoubleBonusCardInfo.CREATOR.createFromParcel(data) : null;
                this.onDoubleBonusCardInfo(info);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                IDoubleBonusCardInfo updatedInfo = data.readInt() != 0 ? IDoubleBonusCardInfo.CREATOR.createFromParcel(data) : null;
                this.onDoubleBonusCardInfoUpdated(updatedInfo);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                this.onUnsubscribed();
                reply.writeNoException();
                return true;
            // This code is answered with the descriptor string alone, without checking a token.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                return true;
            default:
                // Unknown codes go to Binder's own handling.
                return super.onTransact(code, data, reply, extra);
        }
    }
}
