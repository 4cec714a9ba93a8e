/*
 * Binder interface of the bonus/action service as the cashier and the wheels use it (its
 * implementation is ActionServiceStub): gifts, fortune and jackpot wheels, first-purchase and
 * tournament bonuses, double bonus cards and the CPA video bonus. Every call can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

public interface BillingService extends ActionService2 {
    int spinJackpotWheel(int actionId) throws RemoteException;

    void showFortuneWheelDialog() throws RemoteException;

    void registerGiftInfoListener(GiftInfoListener listener) throws RemoteException;

    IGiftInfo takeGift(IGiftInfo info) throws RemoteException;

    void registerJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) throws RemoteException;

    boolean isFortuneWheelAvailable() throws RemoteException;

    boolean hasGift() throws RemoteException;

    void registerJackpotWheelListener(JackpotWheelBonusInfosListener listener) throws RemoteException;

    void unregisterFirstJmPurchaseBonusListener(FirstJmPurchaseBonusInfoListener listener) throws RemoteException;

    void unregisterFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    void unregisterJackpotWheelListener(JackpotWheelBonusInfosListener listener) throws RemoteException;

    void unregisterJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) throws RemoteException;

    void unregisterGiftInfoListener(GiftInfoListener listener) throws RemoteException;

    void clearFirstJmPurchaseBonus(FirstJmPurchaseBonusInfoListener listener, String captcha) throws RemoteException;

    IGetCpaVideoBonusResponse requestCpaVideoBonus(String captcha) throws RemoteException;

    void registerFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    int spinFortuneWheel() throws RemoteException;

    void unregisterDoubleBonusCardListener(DoubleBonusCardCallback listener) throws RemoteException;

    void registerDoubleBonusCardListener(DoubleBonusCardCallback listener) throws RemoteException;
}
