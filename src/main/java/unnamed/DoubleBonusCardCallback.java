/*
 * Binder-style callback interface that reports single card additions and updates, and the clearing
 * of all cards; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

public interface DoubleBonusCardCallback extends IInterface {
    void onCardAdded(IDoubleBonusCardInfo iDoubleBonusCardInfo) throws RemoteException;

    void onCardUpdated(IDoubleBonusCardInfo iDoubleBonusCardInfo) throws RemoteException;

    void onCardsCleared() throws RemoteException;
}
