/*
 * Receives first-purchase bonus info for RefillChipsFragment and posts a RefillBonusUpdater to the
 * fragment for every response, initial or updated. The updated flag tells the updater whether to
 * notify the fragment first. Unsubscribing is ignored.
 */
package unnamed;

import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

public final class RefillBonusCallback extends FirstJmPurchaseBonusListenerStub {

    final RefillChipsFragment fragment;

    public RefillBonusCallback(RefillChipsFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse) {
        postBonusUpdate(firstJmPurchaseBonusInfoResponse, false);
    }

    @Override
    public final void onFirstJmPurchaseBonusInfoUpdated(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse) {
        postBonusUpdate(firstJmPurchaseBonusInfoResponse, true);
    }

    @Override
    public final void onUnsubscribed() {
        // do nothing here
    }

    private void postBonusUpdate(IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse, boolean updated) {
        // Unlike BuyJagMoneyBonusCallback, this does no change check, so every response triggers a
        // view refresh.
        fragment.post(new RefillBonusUpdater(this, updated, firstJmPurchaseBonusInfoResponse));
    }
}
