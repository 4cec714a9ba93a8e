/*
 * Callback interface for first purchase bonus info: the initial info, later updates, and notice of
 * unsubscription. Each call can fail with RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

@SuppressWarnings("unused")
public interface FirstJmPurchaseBonusListener extends IInterface {
    void onFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoResponse response) throws RemoteException;

    void onFirstJmPurchaseBonusInfoUpdated(IFirstJmPurchaseBonusInfoResponse response) throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
