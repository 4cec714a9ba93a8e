/*
 * Dialog button handler that opens the cashier from the double bonus card dialog by starting an
 * activity with an intent built for "ACTION_SHOW_CASHIER_JM". It does not check which button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;

public final class DoubleBonusCashierClickListener implements DialogInterface.OnClickListener
{
    private DoubleBonusCardReceivedDialog dialog;

    public DoubleBonusCashierClickListener(DoubleBonusCardReceivedDialog doubleBonusCardReceivedDialog) {
        this.dialog = doubleBonusCardReceivedDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.dialog.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
    }
}
