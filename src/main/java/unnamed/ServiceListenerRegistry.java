/*
 * Lets ServiceListener objects sign up for, and drop out of, connection callbacks.
 */
package unnamed;

public interface ServiceListenerRegistry {
    void addListener(ServiceListener listener);

    void removeListener(ServiceListener listener);
}
