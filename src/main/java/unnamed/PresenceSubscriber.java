package unnamed;

/**
 * Subscribes to the presence of roster contacts by name.
 */
public interface PresenceSubscriber {
    void subscribe(String name);
}
