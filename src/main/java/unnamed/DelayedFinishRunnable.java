package unnamed;

import android.app.Activity;

/**
 * Closes a screen when run (posted with a delay: the results screen's show time). kind names the
 * use; 14 is the results screen's.
 */
public final class DelayedFinishRunnable implements Runnable {
    private final Activity activity;

    public DelayedFinishRunnable(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
