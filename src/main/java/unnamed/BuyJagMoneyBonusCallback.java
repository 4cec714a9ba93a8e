/*
 * Receives first-purchase bonus info and mirrors into the fragment's hasFirstPurchaseBonus flag
 * whether the response carries an OK status. The initial response only sets the flag. An update
 * that changes the flag also posts a BonusRefreshTask, so the fragment redraws through
 * onBonusChanged.
 */
package unnamed;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

public final class BuyJagMoneyBonusCallback extends FirstJmPurchaseBonusListenerStub {

    final BuyJagMoneyFragment fragment;

    public BuyJagMoneyBonusCallback(BuyJagMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse) {
        applyBonusInfo(firstJmPurchaseBonusInfoResponse, false);
    }

    @Override
    public final void onFirstJmPurchaseBonusInfoUpdated(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse) {
        applyBonusInfo(firstJmPurchaseBonusInfoResponse, true);
    }

    @Override
    public final void onUnsubscribed() {
        // do nothing here
    }

    /**
     * A null response counts as no bonus. Nothing is posted while the flag is unchanged, so a run
     * of OK updates posts at most once.
     */
    private void applyBonusInfo(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse, boolean callUpdate) {
        boolean hasBonus = firstJmPurchaseBonusInfoResponse != null && ActionService.isOk(firstJmPurchaseBonusInfoResponse.message.status);
        if (fragment.hasFirstPurchaseBonus != hasBonus) {
            fragment.hasFirstPurchaseBonus = hasBonus;
            if (callUpdate) {
                fragment.post(new BonusRefreshTask(this));
            }
        }
    }
}
