package unnamed;

/**
 * Fills a VkResult from a VK request's outcome and wakes the thread waiting on it.
 */
public class VkRequestListener<T> {
    private final VkResult<T> holder;

    public VkRequestListener(VkResult<T> holder) {
        this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    public void onComplete(Object model) {
        synchronized (holder) {
            holder.result = (T) model;
            holder.notifyAll();
        }
    }

    public void onError(VkApiError error) {
        synchronized (holder) {
            holder.error = error;
            holder.notifyAll();
        }
    }
}
