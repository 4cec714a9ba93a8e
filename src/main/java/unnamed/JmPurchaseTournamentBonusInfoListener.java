/*
 * Callbacks for tournament bonus info: a bonus info item delivered, one item removed, or all of
 * them cleared.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

public interface JmPurchaseTournamentBonusInfoListener extends IInterface {
  void onBonusInfo(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException;
  void onBonusInfoRemoved(IJmPurchaseTournamentBonusInfo bonusInfo) throws RemoteException;
  void onBonusCleared() throws RemoteException;
}
