package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The abstract queue worker.  Inherit this class and override the following methods: executeItem(),
 * onItemFinished().
 *
 * @param <T> item which will be processed
 * @param <V> object which will be processed on item and will be stored in queue
 */
public abstract class BackgroundTaskQueue<T extends QueueItem<V>, V> {
    public static final String logTag = BackgroundTaskQueue.class.getSimpleName();

    /**
     * Guards pendingItems and currentItem. QueueWorkerThread takes the same lock.
     */
    Object lock = new Object();
    private List<QueueItem<V>> pendingItems = new ArrayList<QueueItem<V>>();
    /**
     * Non-null while a worker thread runs, so at most one item is processed at a time.
     */
    QueueItem<V> currentItem = null;

    private QueueItem<V> pollNextItem() {
        synchronized (lock) {
            return pendingItems.isEmpty() ? null : pendingItems.remove(0);
        }
    }

    /**
     * Does nothing while an item runs. Otherwise it starts the oldest pending item on a new
     * thread.
     */
    void processNext() {
        synchronized (lock) {
            if (currentItem == null) {
                QueueItem<V> item = pollNextItem();
                if (item != null) {
                    currentItem = item;
                    new QueueWorkerThread(this, item).start();
                }
            }
        }
    }

    /**
     * Puts the running item back at the head without starting another. Work resumes only on the
     * next processNext call.
     */
    public final void cancelCurrent() {
        synchronized (lock) {
            if (currentItem != null) {
                pendingItems.add(0, currentItem);
                currentItem = null;
            }
        }
    }

    public final void removeItem(QueueItem<V> queueItem, V v) {
        synchronized (lock) {
            // Drops v from matching pending items. An item left empty is removed, and i steps back
            // so the following item is not skipped.
            for (int i = 0; i < pendingItems.size(); i++) {
                QueueItem<V> item = pendingItems.get(i);
                // A null queueItem matches every item.
                if ((queueItem == null || item.equals(queueItem))
                        && item.items.contains(v)
                        && item.items.remove(v)
                        && item.items.isEmpty()) {
                    pendingItems.remove(item);
                    i--;
                }
            }
            // The running item only loses v and is never removed here.
            if (currentItem != null
                    && (queueItem == null || queueItem.equals(currentItem))
                    && currentItem.items.contains(v)) {
                currentItem.items.remove(v);
            }
        }
    }

    public final void addItem(QueueItem<V> queueItem, V v) {
        synchronized (lock) {
            // Only pending items are searched, so an item equal to the running one is queued anew.
            QueueItem<V> item = findItem(queueItem);
            if (item == null) {
                item = queueItem;
                pendingItems.add(item);
            }
            // Duplicate values are ignored.
            if (!item.items.contains(v)) {
                item.items.add(v);
            }
        }
        // Called after lock is released. processNext takes it again.
        processNext();
    }

    public final QueueItem<V> findItem(QueueItem<V> pendingQueueItem) {
        synchronized (lock) {
            for (QueueItem<V> item : pendingItems) {
                if (item.equals(pendingQueueItem)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Called in the worker thread to process item.
     * @param item
     * @return the object to pass to onItemFinished() or null to cancel items processing.
     */
    protected abstract Object executeItem(QueueItem<V> item);

    /**
     * Called from executeItem() thread but synchronized to the same object
     * @param item
     * @param notificationData
     */
    protected abstract void onItemFinished(QueueItem<V> item, Object notificationData);
}
