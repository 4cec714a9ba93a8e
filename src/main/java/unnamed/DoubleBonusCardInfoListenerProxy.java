package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

/**
 * Caller side of DoubleBonusCardInfoListener across the binder: the codes and parcel layout
 * DoubleBonusCardInfoListenerStub reads. As a DoubleBonusCardCallback its calls take the same codes.
 */
final class DoubleBonusCardInfoListenerProxy extends BinderProxy implements DoubleBonusCardInfoListener, DoubleBonusCardCallback {
    DoubleBonusCardInfoListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
    }

    @Override
    public void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(1, data);
    }

    @Override
    public void onDoubleBonusCardInfoUpdated(IDoubleBonusCardInfo info) throws RemoteException {
        Parcel data = start();
        writeTyped(data, info);
        call(2, data);
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        call(3, start());
    }

    @Override
    public void onCardAdded(IDoubleBonusCardInfo info) throws RemoteException {
        onDoubleBonusCardInfo(info);
    }

    @Override
    public void onCardUpdated(IDoubleBonusCardInfo info) throws RemoteException {
        onDoubleBonusCardInfoUpdated(info);
    }

    @Override
    public void onCardsCleared() throws RemoteException {
        onUnsubscribed();
    }
}
