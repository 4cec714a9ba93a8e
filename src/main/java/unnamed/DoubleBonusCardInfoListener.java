/*
 * Callback interface a client hands over to receive double bonus card info, its updates, and
 * notice that it was unsubscribed.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

public interface DoubleBonusCardInfoListener extends IInterface {

    void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) throws RemoteException;

    void onDoubleBonusCardInfoUpdated(IDoubleBonusCardInfo info) throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
