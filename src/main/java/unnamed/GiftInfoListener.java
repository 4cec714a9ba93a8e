/*
 * Callback interface for gift info: the first info, changes carrying an extra boolean flag, and
 * notice of unsubscription.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public interface GiftInfoListener extends IInterface {
    void onGiftInfo(IGiftInfo info) throws RemoteException;

    void onGiftInfoChanged(IGiftInfo info, boolean output) throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
