package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

/** Caller side of JmPurchaseTournamentBonusInfoListener across the binder: the codes and parcel layout JmPurchaseTournamentBonusInfoListenerStub reads. */
final class JmPurchaseTournamentBonusInfoListenerProxy extends BinderProxy implements JmPurchaseTournamentBonusInfoListener {
    JmPurchaseTournamentBonusInfoListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
    }

    @Override
    public void onBonusInfo(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException {
        Parcel data = start();
        writeTyped(data, bonusInfo);
        call(IBinder.FIRST_CALL_TRANSACTION, data);
    }

    @Override
    public void onBonusInfoRemoved(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException {
        Parcel data = start();
        writeTyped(data, bonusInfo);
        call(IBinder.FIRST_CALL_TRANSACTION + 1, data);
    }

    @Override
    public void onBonusCleared() throws RemoteException {
        call(IBinder.FIRST_CALL_TRANSACTION + 2, start());
    }
}
