/*
 * Declares a Binder interface (it extends IInterface, so each call may throw RemoteException) for
 * adding and removing listeners on double bonus card, gift, tournament bonus and first purchase
 * bonus info. It also declares two request calls: taking a gift and asking for a CPA bonus by
 * code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

public interface ActionService2 extends IInterface {
    void subscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) throws RemoteException;

    void unsubscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) throws RemoteException;

    void subscribeGiftInfo(GiftInfoListener listener) throws RemoteException;

    void unsubscribeGiftInfo(GiftInfoListener listener) throws RemoteException;

    /**
     * ActionServiceImpl returns null here when the server call fails or the reply is not OK.
     */
    IGiftInfo takeGift(IGiftInfo info) throws RemoteException;

    void subscribeJmPurchaseTournamentBonus(JmPurchaseTournamentBonusInfoListener listener) throws RemoteException;

    void unsubscribeJmPurchaseTournamentBonus(JmPurchaseTournamentBonusInfoListener listener) throws RemoteException;

    void subscribeFirstJmPurchaseBonus(FirstJmPurchaseBonusListener listener, String chipsService) throws RemoteException;

    void unsubscribeFirstJmPurchaseBonus(FirstJmPurchaseBonusListener listener) throws RemoteException;

    IGetCpaVideoBonusResponse requestCpaBonus(String code) throws RemoteException;
}
