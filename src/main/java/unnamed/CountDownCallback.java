package unnamed;

/**
 * Waits for remaining animations to end, then calls callback once.
 */
public final class CountDownCallback {
    public FinishCallback callback;
    public int remaining;

    public final void done() {
        if (--remaining == 0 && callback != null) {
            callback.run();
        }
    }
}
