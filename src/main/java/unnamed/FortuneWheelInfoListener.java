package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * Observer of the fortune wheel state (aidl FortuneWheelInfoListener of the action service): told
 * the current state when it registers and after every change; onDetached when it is unregistered.
 */
public interface FortuneWheelInfoListener extends IInterface {
    void onFortuneWheelInfoChanged(IFortuneWheelInfo info) throws RemoteException;

    void onDetached() throws RemoteException;
}
