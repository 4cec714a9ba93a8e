/*
 * Dialog button handler that finishes the transfer activity, and does nothing if that activity is
 * no longer active. TransferResultCallback uses it as the success dialog's button.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class CloseActivityClickListener implements DialogInterface.OnClickListener {
    private JmTransferActivity activity;

    CloseActivityClickListener(final JmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (activity.isActive()) {
            activity.finish();
        }
    }
}
