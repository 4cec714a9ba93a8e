/*
 * Posted task that applies one bonus response to RefillChipsFragment's title and bonus image,
 * after calling onBonusInfoUpdated when the response was an update.
 */
package unnamed;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

final class RefillBonusUpdater implements Runnable {

    private IFirstJmPurchaseBonusInfoResponse bonusInfo;
    private boolean updated;
    private RefillBonusCallback owner;

    RefillBonusUpdater(RefillBonusCallback caller, boolean flag, IFirstJmPurchaseBonusInfoResponse firstJmPurchaseBonusInfoResponse) {
        owner = caller;
        updated = flag;
        bonusInfo = firstJmPurchaseBonusInfoResponse;
    }

    @Override
    public final void run() {
        if (updated)
            owner.fragment.onBonusInfoUpdated();
        // The title shows only for an OK status, formatted with the bonus amount; otherwise it is
        // hidden.
        boolean b = bonusInfo != null && ActionService.isOk(bonusInfo.message.status);
        Object obj;
        if (b) {
            obj = owner.fragment.getString(R.string.cashier_refill_chips_first_buy_title, Integer.valueOf(bonusInfo.message.bonus));
        } else {
            obj = null;
        }

        // Either view may be null, and a null view is skipped.
        if (owner.fragment.firstBuyTitleView != null)
            ViewUtils.setCharSequenceOrHide(owner.fragment.firstBuyTitleView, ((String) (obj)));
        if (owner.fragment.bonusImageView != null) {
            // The image depends only on the response being non-null, not on its status, so a
            // non-OK response hides the title yet shows the image.
            boolean visible = bonusInfo != null;
            ViewUtils.setVisibleOrGone(owner.fragment.bonusImageView, visible);
            if (visible)
                owner.fragment.bonusImageView.setImageId(bonusInfo.message.imageId);
        }
    }
}
