package unnamed;

/** One VK friend found for auto-friending: its VK user id. */
public final class VkScope {
    public final long id;

    public VkScope(long id) {
        this.id = id;
    }
}
