package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

/**
 * The cashier's listener of the first-jm-purchase bonus (aidl FirstJmPurchaseBonusInfoListener, the
 * BillingService side; PurchaseBonusListenerStub implements it): onBonusInfo when it subscribes
 * (the known info), onBonusInfoDelayed after a fetch, onNoBonus when it is unsubscribed.
 * ActionServiceImpl serves it through the same list as FirstJmPurchaseBonusListener.
 */
public interface FirstJmPurchaseBonusInfoListener extends IInterface {
    void onBonusInfo(IFirstJmPurchaseBonusInfoResponse bonusInfo) throws RemoteException;

    void onBonusInfoDelayed(IFirstJmPurchaseBonusInfoResponse bonusInfo) throws RemoteException;

    void onNoBonus() throws RemoteException;
}
