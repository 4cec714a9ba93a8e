package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * The table's event queue: stages (card animations, results) run one after another on the main
 * thread, lower priority numbers first, then in arrival order.
 */
public final class ChatMessageQueue {
    public PriorityQueue<QueueStage> queue;
    /** Starts the next stage. */
    public WorkQueueTask task;
    public QueueStage currentStage;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long sequence;

    /** first puts the stage ahead of everything queued. */
    public final void enqueue(QueueStage stage, boolean first, int priority) {
        stage.priority = first ? Integer.MIN_VALUE : priority;
        stage.sequence = sequence++;
        stage.queue = this;
        queue.add(stage);
        if (currentStage == null) {
            handler.post(task);
        }
    }

    /** Runs the next stage unless one is running. */
    final void runNext() {
        if (currentStage == null) {
            currentStage = queue.poll();
            if (currentStage != null) {
                currentStage.run();
            }
        }
    }

    final void finished(QueueStage stage) {
        if (currentStage == stage) {
            currentStage = null;
            handler.post(task);
        }
    }
}
