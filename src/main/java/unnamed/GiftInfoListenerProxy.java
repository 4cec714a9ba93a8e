package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/** Caller side of GiftInfoListener across the binder: the codes and parcel layout GiftInfoListenerStub reads. */
final class GiftInfoListenerProxy extends BinderProxy implements GiftInfoListener {
    GiftInfoListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.GiftInfoListener");
    }

    @Override
    public void onGiftInfo(IGiftInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(1, data);
    }

    @Override
    public void onGiftInfoChanged(IGiftInfo info, boolean output) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        data.writeInt(output ? 1 : 0);
        call(2, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3, start());
    }
}
