package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFortuneWheelInfo;

/** Caller side of FortuneWheelInfoListener across the binder: code 1 the wheel info (1 and the info, or 0 for null), code 2 detached. */
final class FortuneWheelInfoListenerProxy extends BinderProxy implements FortuneWheelInfoListener {
    FortuneWheelInfoListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
    }

    @Override
    public void onFortuneWheelInfoChanged(IFortuneWheelInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(1, data);
    }

    @Override
    public void onDetached() throws RemoteException {
        call(2, start());
    }
}
