/*
 * Carries a timestamp and an activity name into one of two static tracker calls that run whenever
 * this runnable is executed; action 0 selects the first and every other value the second.
 */
package unnamed;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecycleRunnable implements Runnable {
    public final int action;
    public final String activityName;
    public final long timestamp;

    public LifecycleRunnable(long timestamp, String activityName, int action) {
        this.action = action;
        this.timestamp = timestamp;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ActivityLifecycleTracker.f(this.timestamp, this.activityName);
                return;
            default:
                ActivityLifecycleTracker.d(this.timestamp, this.activityName);
                return;
        }
    }
}
