package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.List;

/** Caller side of JackpotWheelBonusInfosListener across the binder: code 1 the items as a typed list. */
final class JackpotWheelBonusInfosListenerProxy extends BinderProxy implements JackpotWheelBonusInfosListener {
    JackpotWheelBonusInfosListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
    }

    @Override
    public void onJackpotWheelBonusInfosChanged(List<IJackpotWheelBonusInfo> infos) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(infos);
        call(1, data);
    }
}
