/*
 * Polling step for the shell activity: while pollTask is set, each run starts a new
 * ModuleInfoFetcher thread; once pollTask is null, runs do nothing.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

public final class ShellPollRunnable implements Runnable {

    final ShellActivity activity;

    public ShellPollRunnable(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.pollTask != null) {
            new ModuleInfoFetcher(this).start();
        }
    }

}
