package unnamed;

import android.annotation.TargetApi;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in submission order, on BackgroundTask.executor.
 */
@TargetApi(11)
final class SerialExecutor implements Executor {
    private ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
    private Runnable mActive; // the task which is currently running

    @Override
    public final synchronized void execute(final Runnable runnable) {
        mTasks.offer(new SerialTask(this, runnable)); // add a new task
        // While a task is active, its SerialTask schedules the next one when it finishes.
        if (mActive == null) {
            scheduleNext();
        }
    }

    // Schedules the next task, if one is available.
    protected final synchronized void scheduleNext() {
        if ((mActive = mTasks.poll()) != null) {
            BackgroundTask.executor.execute(mActive);
        }
    }
}
