/*
 * Dispatcher thread for SingleThreadTaskQueue. It takes items from the owner's queue, turns each
 * into a task and hands it to the one-thread executor. When it takes the poison pill, it shuts the
 * executor down and exits.
 */
package unnamed;

import android.util.Log;

final class QueueWorkerThread2 extends Thread {
    private SingleThreadTaskQueue owner;

    QueueWorkerThread2(SingleThreadTaskQueue owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        Log.d(SingleThreadTaskQueue.TAG, "started " + this.owner.name);
        do {
            Object item;
            try {
                item = this.owner.queue.take();
            } catch (InterruptedException ex) {
                // An interrupt while waiting is ignored; only the poison pill ends the loop.
                continue;
            }
            try {
                if (!item.equals(this.owner.poisonPill)) {
                    // execute blocks while the worker is busy, because the handoff queue's offer
                    // waits for a taker.
                    this.owner.executor.execute(this.owner.processor.createTask(item));
                    continue;
                }
            } catch (Throwable ex) {
                // An item whose task fails to be created or submitted is logged and skipped.
                Log.e(SingleThreadTaskQueue.TAG, "Can't process task <" + item + ">: ", ex);
                continue;
            }
            this.owner.executor.shutdown();
            Log.d(SingleThreadTaskQueue.TAG, "stopped " + this.owner.name);
            return;
        } while (true);
    }
}
