package unnamed;

import android.os.Bundle;

/**
 * One step of the table's event queue (ChatMessageQueue): it runs on the main thread and calls
 * finish() when done, which lets the next step start.
 */
public abstract class QueueStage implements Runnable, Comparable<QueueStage> {
    public Bundle data;
    public boolean canceled;
    int priority;
    long sequence;
    ChatMessageQueue queue;

    /** A stage that waits for something outside (an activity result) goes on here. */
    public void resume() {
        finish();
    }

    public final void finish() {
        if (queue != null) {
            queue.finished(this);
        }
    }

    @Override
    public final int compareTo(QueueStage other) {
        if (priority != other.priority) {
            return priority < other.priority ? -1 : 1;
        }
        return Long.compare(sequence, other.sequence);
    }
}
