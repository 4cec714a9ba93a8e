package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/** Caller side of GiftInfoListener across the binder: the codes and parcel layout GiftInfoListenerStub reads. */
final class GiftInfoListenerProxy implements GiftInfoListener {
    private final IBinder remote;

    GiftInfoListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onGiftInfo(IGiftInfo info) throws RemoteException {
        call(1, true, info, null);
    }

    @Override
    public void onGiftInfoChanged(IGiftInfo info, boolean output) throws RemoteException {
        call(2, true, info, output);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3, false, null, null);
    }

    /** Token, then the argument as a 1/0 presence int and its parcel (when given), then the flag (when given). */
    private void call(int code, boolean hasArg, Parcelable arg, Boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.GiftInfoListener");
            if (hasArg) {
                if (arg != null) {
                    data.writeInt(1);
                    arg.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
            if (flag != null) {
                data.writeInt(flag ? 1 : 0);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
