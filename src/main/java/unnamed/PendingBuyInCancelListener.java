/*
 * Cancel button handler for the pending buy-in dialog. It only dismisses the fragment, allowing
 * state loss, and leaves buyIn unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class PendingBuyInCancelListener
implements DialogInterface.OnClickListener
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;

    public PendingBuyInCancelListener(BuyInActivity$PendingBuyInDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        fragment.dismissAllowingStateLoss();
    }
}
