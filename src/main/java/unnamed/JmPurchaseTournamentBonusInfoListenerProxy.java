package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

/** Caller side of JmPurchaseTournamentBonusInfoListener across the binder: the codes and parcel layout JmPurchaseTournamentBonusInfoListenerStub reads. */
final class JmPurchaseTournamentBonusInfoListenerProxy implements JmPurchaseTournamentBonusInfoListener {
    private final IBinder remote;

    JmPurchaseTournamentBonusInfoListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onBonusInfo(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException {
        call(IBinder.FIRST_CALL_TRANSACTION, true, bonusInfo, null);
    }

    @Override
    public void onBonusInfoRemoved(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException {
        call(IBinder.FIRST_CALL_TRANSACTION + 1, true, bonusInfo, null);
    }

    @Override
    public void onBonusCleared() throws RemoteException {
        call(IBinder.FIRST_CALL_TRANSACTION + 2, false, null, null);
    }

    /** Token, then the argument as a 1/0 presence int and its parcel (when given), then the flag (when given). */
    private void call(int code, boolean hasArg, Parcelable arg, Boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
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
