package unnamed;

/**
 * Listener interface for dispatching response messages.
 *
 * @param <T> message type
 */
public interface ResponseListener<T> {
    /**
     * Called while the client holds its pendingRequests lock, so keep it short.
     */
    void onResponse(T message);
}
