package unnamed;

/**
 * Outcome of a VK request run synchronously: the parsed model, or the error.
 */
public final class VkResult<T> {
    public T result;
    public VkApiError error;
}
