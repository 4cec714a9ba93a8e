/*
 * Deferred task that closes a pending dialog, or closes the whole activity when the activity is
 * not active. It does nothing once the activity is finishing.
 */
package unnamed;

import android.app.DialogFragment;
import android.util.Log;

import com.renlano.client.android.app.activities.PendingDialogActivity;

public final class DismissDialogRunnable implements Runnable {
    private PendingDialogActivity activity;
    private DialogFragment fragment;

    public DismissDialogRunnable(final PendingDialogActivity activity, final DialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            try {
                if (activity.isActive()) {
                    fragment.dismiss();
                } else {
                    activity.finish();
                }
            } catch (IllegalStateException e) {
                activity.trackEvent("warning", "IllegalStateException" + Log.getStackTraceString(e), "Can't dismiss() PendingDialogFragment", 0L);
                activity.finish();
            }
        }
    }
}
