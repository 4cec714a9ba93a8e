/*
 * Opens the cashier screen from a dialog button by starting the activity built for the
 * ACTION_SHOW_CASHIER_JM action.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.JmPurchaseBonusDialogFragment;

public final class CashierClickListener2 implements DialogInterface.OnClickListener {
    private JmPurchaseBonusDialogFragment fragment;

    public CashierClickListener2(JmPurchaseBonusDialogFragment jmPurchaseBonusDialogFragment) {
        fragment = jmPurchaseBonusDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button index is ignored, so this listener behaves the same whichever dialog
        // button it is attached to.
        fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
    }
};
