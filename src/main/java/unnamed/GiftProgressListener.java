/*
 * GiftRow relays GiftInfoView progress to the adapter's cached gift-row views. A ready gift shows
 * giftReadyFrame and hides the timer, and an in-progress gift does the reverse. A change of gift
 * info stores the gift and shows its amount with the bonus added.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * What GiftInfoView tells of its gift's progress. GiftInfoDialog is one; GiftRow is the cashier
 * list's gift row.
 */
public interface GiftProgressListener extends GiftProgressCallback {

    final class GiftRow implements GiftProgressListener {

        private CashItemAdapter owner;

        GiftRow(CashItemAdapter caller) {
            owner = caller;
        }

        @Override
        public final void onGiftReady() {
            ViewUtils.setVisible(owner.giftReadyFrame, true);
            ViewUtils.setVisible((View) owner.timerView, false);
        }

        @Override
        public final void onGiftInfoChanged(IGiftInfo giftInfo) {
            owner.giftInfo = giftInfo;
            TextView tv = owner.cashAmountView;
            Object amountText;
            if (giftInfo != null) {
                // The amount includes the bonus percent; for example, amount 1000 with
                // bonusPercent 25 gives 1000 * 125 / 100 = 1250. A null gift hides the text.
                amountText = StringUtils.formatNumber(((int)(giftInfo.message.amount * (100 + giftInfo.message.bonusPercent) / 100)));
            } else {
                amountText = null;
            }
            ViewUtils.setCharSequenceOrHide(tv, ((String) (amountText)));
        }

        @Override
        public final void onGiftInProgress() {
            ViewUtils.setVisible(owner.giftReadyFrame, false);
            ViewUtils.setVisible((View) owner.timerView, true);
        }
    }
}
