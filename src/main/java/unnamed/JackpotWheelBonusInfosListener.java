package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.List;

/**
 * Observer of the jackpot wheel items (aidl JackpotWheelBonusInfosListener of the action service):
 * told the current items when it registers (if known) and after every change or spin.
 */
public interface JackpotWheelBonusInfosListener extends IInterface {
    void onJackpotWheelBonusInfosChanged(List<IJackpotWheelBonusInfo> infos) throws RemoteException;
}
