/*
 * Dialog button handler that asks the pending dialog fragment to replace its table with choice -1.
 * That is the same value RadioGroup reports when no button is checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity.PendingDialogFragment;

/**
 * Listener on table cancel button press on dialog.
 */
public final class PendingDialogCancelListener implements DialogInterface.OnClickListener {
    private PendingDialogFragment fragment;

    public PendingDialogCancelListener(PendingDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.replaceTable(-1);
    }
}
