package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for listeners whose callbacks default to doing nothing. It also tracks delayed tasks so
 * they can be cancelled and later reposted with the time they had left.
 */
public abstract class DelayedTaskHost implements ProgressListener, CountListener, StartListener,
        StopListener, PauseListener, IndexListener {

    public final Object owner;
    public final CopyOnWriteArrayList pendingItems;

    public DelayedTaskHost(Object owner) {
        this.owner = owner;
        this.pendingItems = new CopyOnWriteArrayList();
    }

    @Override
    public void onPause() {}

    public abstract String getName();

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onProgress(long elapsed, long duration, float fraction) {}

    public void onMessage(String message) {}

    @Override
    public void onCountChanged(int count) {}

    @Override
    public void onIndexSelected(int index) {}

    // Cancels every pending task, keeping its remaining delay, and forgets them all.
    public void cancelAll() {
        Iterator iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            ScheduledTask item = (ScheduledTask) iterator.next();
            // Clamped at zero, so an overdue task is reposted at once rather than with a negative
            // delay.
            item.remainingMs = Math.max(item.dueAtMs - System.currentTimeMillis(), 0L);
            try {
                // A failing cancel is swallowed, so the handler removal below still runs and the
                // loop reaches every item.
                if (item instanceof CancellableTask) {
                    ((CancellableTask) item).cancel(true);
                }
            } catch (Throwable ignored) {
            }
            ScheduledTask.handler.removeCallbacks(item);
        }
        // Cleared after the loop, so resumePending has nothing to repost after this call.
        pendingItems.clear();
    }

    // Posts every pending task again with the delay it had left.
    public final void runPending() {
        Iterator iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            ScheduledTask item = (ScheduledTask) iterator.next();
            long delay = item.remainingMs;
            item.dueAtMs = System.currentTimeMillis() + delay;
            // A remaining delay of zero (including a clamped overdue one) posts without delay.
            if (delay > 0L) {
                ScheduledTask.handler.postDelayed(item, delay);
            } else {
                ScheduledTask.handler.post(item);
            }
        }
    }

    /** A click on the ad/player was resolved; subclasses react (no-op here). */
    public void notifyClickResolved() {}

    /** A scheduled task's delay elapsed; subclasses run their timed step (no-op here). */
    public void onTaskDue(ScheduledTask task) {}

    // Cancels every pending task, keeping its remaining delay so it can be resumed.
    public final void flushPending() {
        // Unlike cancelAll, the list is kept, so resumePending can repost each task with its saved
        // remainder.
        Iterator iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            ScheduledTask item = (ScheduledTask) iterator.next();
            item.remainingMs = Math.max(item.dueAtMs - System.currentTimeMillis(), 0L);
            try {
                if (item instanceof CancellableTask) {
                    ((CancellableTask) item).cancel(true);
                }
            } catch (Throwable ignored) {
            }
            ScheduledTask.handler.removeCallbacks(item);
        }
    }
}
