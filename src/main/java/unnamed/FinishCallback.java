package unnamed;

/**
 * Called once a table animation has finished.
 */
public interface FinishCallback {
    void run();
}
