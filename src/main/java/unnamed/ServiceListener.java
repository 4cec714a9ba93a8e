/*
 * Connection callbacks: onConnected hands over the service provider, and onDisconnected reports
 * its loss.
 */
package unnamed;

public interface ServiceListener {
    void onConnected(ServiceProvider service);

    void onDisconnected();
}
