package unnamed;

/**
 * Work source driven by DispatchRunnable: runPending runs what is queued, refresh re-evaluates it.
 */
public interface Dispatcher {
    void runPending();

    void refresh(boolean force);
}
