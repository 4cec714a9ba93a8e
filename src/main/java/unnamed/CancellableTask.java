package unnamed;

/** A scheduled task that can also stop work it already started (DelayedTaskHost cancels it when pausing). */
public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
