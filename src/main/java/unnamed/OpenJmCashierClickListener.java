/*
 * Dialog button handler that opens the jm cashier from the transfer activity, but only while that
 * activity is still active.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class OpenJmCashierClickListener implements DialogInterface.OnClickListener {
    private JmTransferActivity activity;

    public OpenJmCashierClickListener(final JmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // An inactive activity ignores the click, so no cashier screen is started over it.
        if (activity.isActive()) {
            final Intent intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
            activity.startActivity(intent);
        }
    }
}
