/*
 * Completes one sendAndConvert call: the first response is converted into the shared holder, the
 * callback unregisters itself and the waiting caller is woken. The shared done flag makes this
 * path and the timeout path in sendAndConvert exclusive, so a reply that arrives after the timeout
 * is dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class AsyncResponseCallback implements ResponseListener {
    private AbstractServiceClient owner;
    private AtomicBoolean done = null;
    private Object[] resultHolder = null;
    private ResponseConverter converter;

    AsyncResponseCallback(
            AbstractServiceClient owner,
            AtomicBoolean done,
            Object[] resultHolder,
            ResponseConverter converter) {
        this.owner = owner;
        this.done = done;
        this.resultHolder = resultHolder;
        this.converter = converter;
    }

    @Override
    public final void onResponse(Object message) {
        ProtoMessage response = (ProtoMessage) message;

        synchronized (this) {
            if (!done.getAndSet(true)) {
                resultHolder[0] = converter.convert(response);
                owner.unregisterListener(this);
                notifyAll();
            }
        }
    }
}
