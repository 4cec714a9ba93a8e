package unnamed;

/**
 * Deferred work of the table screen. Kind 6 starts the next stage of a ChatMessageQueue, kind 7
 * refreshes a place's status line.
 */
public final class WorkQueueTask implements Runnable {
    private final Object target;
    private final int kind;

    public WorkQueueTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((ChatMessageQueue) target).runNext();
        } else {
            ((PlaceView) target).updateStatusText();
        }
    }
}
