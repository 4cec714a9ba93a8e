/*
 * Stores the response in the one-element holder and wakes the thread waiting on that same array in
 * sendAndWait.
 */
package unnamed;

final class SyncResponseCallback implements ResponseListener {
    private Object[] result = null;

    SyncResponseCallback(Object[] result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Object message) {
        ProtoMessage response = (ProtoMessage) message;
        result[0] = response;

        synchronized (result) {
            result.notifyAll();
        }
    }
}
