package unnamed;

/**
 * Notified when the service connection comes up and when it goes down.
 */
public interface ServiceCallback {
    void onConnected();
    void onDisconnected();
}
