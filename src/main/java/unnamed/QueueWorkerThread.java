/*
 * Runs one queue item on its own thread. If executeItem returns null, the item is requeued through
 * cancelCurrent; otherwise completion is reported under the queue lock and the next item is
 * started.
 */
package unnamed;

final class QueueWorkerThread extends Thread {
    private BackgroundTaskQueue queue;
    private QueueItem item;

    QueueWorkerThread(BackgroundTaskQueue queue, QueueItem item) {
        super();
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void run() {
        Object notificationData = queue.executeItem(item);
        if (notificationData == null) {
            queue.cancelCurrent();
        } else {
            synchronized (queue.lock) {
                queue.onItemFinished(item, notificationData);
                // This must happen before processNext, which only starts an item while currentItem
                // is empty.
                queue.currentItem = null;
                queue.processNext();
            }
        }
    }
}
