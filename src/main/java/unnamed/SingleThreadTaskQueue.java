/*
 * Bounded queue of items processed one at a time. A dispatcher thread started by start2 runs each
 * item's task on a one-thread executor. stop replaces pending items with the poison pill, and
 * awaitShutdown waits for the executor to finish.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadTaskQueue<T> {

    public static final String TAG = SingleThreadTaskQueue.class.getSimpleName();

    final TaskFactory<T> processor;
    final LinkedBlockingQueue<T> queue;
    final ExecutorService executor;
    final String name;
    final T poisonPill;
    private volatile boolean running = false;

    public SingleThreadTaskQueue(String name, TaskFactory<T> processor, T poisonPill) {
        this.processor = processor;
        // Holds at most 100 items; beyond that, enqueue returns false instead of blocking.
        this.queue = new LinkedBlockingQueue<T>(100);
        // The handoff queue keeps no backlog, so items wait in queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new HandoffQueue<Runnable>(),
                                               new NamedThreadFactory(this));
        this.name = name;
        this.poisonPill = poisonPill;
    }

    public final synchronized void start2() {
        if (this.running) {
            throw new IllegalStateException(this.name + " already started");
        }
        this.running = true;
        new QueueWorkerThread2(this, "Thread-" + this.name).start();
    }

    public final synchronized void stop() {
        if (!this.running) {
            throw new IllegalStateException(this.name + " already stopped");
        }
        // Holding the queue's lock stops enqueue from adding items, so the pill is the last item.
        synchronized (this.queue) {
            this.running = false;
            // Pending items are dropped, not run.
            this.queue.clear();
            try {
                Log.d(TAG, "stop " + this.name);
                this.queue.put(this.poisonPill);
            } catch (InterruptedException ex) {
            }
        }
    }

    public final synchronized void awaitShutdown() {
        if (this.running) {
            throw new IllegalStateException(this.name + " isn't stopped");
        }
        try {
            // Waits up to 1000 seconds.
            if (this.executor.awaitTermination(1000, TimeUnit.SECONDS)) {
                Log.d(TAG, "shutdowned " + this.name);
            } else {
                Log.w(TAG, "shutdown timeout " + this.name);
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    public final boolean enqueue(T task) {
        synchronized (this.queue) {
            // False after stop, or when 100 items are waiting.
            return this.running && this.queue.offer(task);
        }
    }
}
