/*
 * Confirm button handler for the pending buy-in dialog. With a buy-in range, it stores the
 * selected amount in buyIn and closes the dialog. Otherwise it closes the dialog, opens the
 * cashier for chips or jag money and logs a tracking event.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class PendingBuyInConfirmListener
implements DialogInterface.OnClickListener
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;

    public PendingBuyInConfirmListener(BuyInActivity$PendingBuyInDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        BuyInActivity$PendingBuyInDialogFragment dialogFragment = fragment;
        if(dialogFragment.hasBuyInRange())
        {
            // The selection is copied into buyIn before the fragment is dismissed.
            dialogFragment.buyIn = dialogFragment.selectedBuyIn;
            dialogFragment.dismissAllowingStateLoss();
        } else {
            dialogFragment.dismissAllowingStateLoss();
            Intent i;
            // The isChips check picks both the cashier action and the event label.
            if(dialogFragment.isChips())
            {
                i = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
                dialogFragment.getApp().trackEvent("actions", "buyin open cashier", "chips", Long.valueOf(1L));
            } else {
                i = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
                dialogFragment.getApp().trackEvent("actions", "buyin open cashier", "jagmoney", Long.valueOf(1L));
            }
            dialogFragment.startActivity(i);
        }
    }
}
