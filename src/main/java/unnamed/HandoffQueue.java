/*
 * Fair SynchronousQueue whose offer blocks until a consumer takes the element, rather than failing
 * when none is waiting.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

final class HandoffQueue<E> extends SynchronousQueue<E> {
    public HandoffQueue() {
        super(true);
    }

    @Override
    public final boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
        // A timeout of zero or less blocks without limit instead of returning at once.
        return timeout > 0L ? super.offer(e, timeout, unit) : this.offer(e);
    }

    @Override
    public final boolean offer(E e) {
        boolean result;
        try {
            super.put(e);
            result = true;
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            result = false;
        }
        return result;
    }
}
