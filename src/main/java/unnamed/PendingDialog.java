/*
 * Describes a dialog fragment to show later, with its class, arguments and priority, and tracks
 * how long it may still wait.
 */
package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;

public final class PendingDialog {

    public Class<? extends DialogFragment> dialogFragmentClass;
    public Bundle dialogFragmentParams;
    int priority;
    private long startTimeMillis;
    private long lifetimeMillis;

    public PendingDialog(Class<? extends DialogFragment> dialogFragmentClass,
            Bundle dialogFragmentParams, int priority, long lifetimeMillis) {
        this.dialogFragmentClass = dialogFragmentClass;
        this.dialogFragmentParams = dialogFragmentParams;
        this.priority = priority;
        this.lifetimeMillis = lifetimeMillis;
        startTimeMillis = System.currentTimeMillis();
    }

    public final long getRemainingLifetime() {
        // Lifetime minus elapsed time: a 5000 ms lifetime after 2000 ms gives 3000, turning
        // negative once expired.
        return lifetimeMillis - (System.currentTimeMillis() - startTimeMillis);
    }
}
