package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

/** Caller side of FirstJmPurchaseBonusInfoListener across the binder: the codes and parcel layout FirstJmPurchaseBonusListenerStub reads. */
final class FirstJmPurchaseBonusInfoListenerProxy extends BinderProxy implements FirstJmPurchaseBonusInfoListener {
    FirstJmPurchaseBonusInfoListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
    }

    @Override
    public void onBonusInfo(IFirstJmPurchaseBonusInfoResponse bonusInfo) throws RemoteException {
        Parcel data = start();
        writeTyped(data, bonusInfo);
        call(1, data);
    }

    @Override
    public void onBonusInfoDelayed(IFirstJmPurchaseBonusInfoResponse bonusInfo) throws RemoteException {
        Parcel data = start();
        writeTyped(data, bonusInfo);
        call(2, data);
    }

    @Override
    public void onNoBonus() throws RemoteException {
        call(3, start());
    }
}
