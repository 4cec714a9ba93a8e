package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A delayed task a DelayedTaskHost keeps in its pendingItems: dueAtMs is the wall-clock deadline,
 * remainingMs the delay still left when the host paused it. When it runs it leaves the host's list
 * and calls the host's onTaskDue().
 */
public class ScheduledTask implements Runnable {
    /** Main-thread handler every scheduled task is posted on. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final DelayedTaskHost host;
    public long remainingMs;
    public long dueAtMs;

    public ScheduledTask(DelayedTaskHost host) {
        this.host = host;
    }

    /** Posts the task after delayMs (at once for 0 or less) and records it as pending. */
    public final void schedule(long delayMs) {
        remainingMs = Math.max(delayMs, 0L);
        dueAtMs = System.currentTimeMillis() + remainingMs;
        host.pendingItems.add(this);
        handler.postDelayed(this, remainingMs);
    }

    @Override
    public void run() {
        host.pendingItems.remove(this);
        host.onTaskDue(this);
    }
}
