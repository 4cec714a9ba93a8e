package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IChipsRefillInfoResponse;

/**
 * Loads the chips refill state for the cashier's refill tab (money service: refills left, chips
 * limit). The first JM purchase bonus listener (the tab's) is subscribed for paymentSystem on
 * the action binder when loading starts (RefillChipsFragment unsubscribes it on disconnect), so a
 * bonus change reloads the tab. Null when the money service is missing or failed.
 */
public final class ChipsRefillLoader extends AbstractMessageLoader<IChipsRefillInfoResponse> {
    public IMoneyService moneyService;
    public BillingService billingService;
    public FirstJmPurchaseBonusInfoListener listener;
    public String paymentSystem;
    private boolean subscribed;

    public ChipsRefillLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (!subscribed && billingService != null && listener != null) {
            try {
                billingService.clearFirstJmPurchaseBonus(listener, paymentSystem);
                subscribed = true;
            } catch (RemoteException e) {
            }
        }
        super.onStartLoading();
    }

    @Override
    public IChipsRefillInfoResponse loadInBackground() {
        if (moneyService == null) {
            return null;
        }
        try {
            return moneyService.getChipsRefillInfo();
        } catch (RemoteException e) {
            return null;
        }
    }
}
