/*
 * Dialog button handler that retries a jm transfer with the stored transferId, but only while the
 * transfer activity is still active; an inactive activity ignores the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class TransferRetryClickListener implements DialogInterface.OnClickListener {
    private JmTransferActivity activity;
    private long transferId;

    public TransferRetryClickListener(final JmTransferActivity activity, final long transferId) {
        this.activity = activity;
        this.transferId = transferId;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (activity.isActive()) {
            activity.performTransfer(transferId);
        }
    }
}
