/*
 * When executed, creates a DelayedTask for the owner, which must be a DelayedTaskHost, adds it to
 * the host's pending items, stamps its deadline as now plus the delay and posts it through
 * Scheduler.
 */
package unnamed;

public final class DelayedRunnable2 implements FailableTask {
    public final long delayMillis;
    public final Object owner;

    public DelayedRunnable2(Object owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        GeneralUtils.finishSafely(this);
    }

    @Override
    public final void onFailure(Throwable error) {
        ErrorLogger.log(error);
    }

    @Override
    public final void execute() {
        DelayedTaskHost host = (DelayedTaskHost) owner;
        DelayedTask task = new DelayedTask(host);
        host.pendingItems.add(task);
        long delay = task.delay = delayMillis;
        task.deadline = System.currentTimeMillis() + delay;
        long scheduledDelay = task.delay;
        // A delay of zero or less posts the task at once instead of delaying it.
        if (scheduledDelay > 0) {
            Scheduler.postDelayed(task, scheduledDelay);
        } else {
            Scheduler.post(task);
        }
    }
}
