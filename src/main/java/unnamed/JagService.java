/*
 * Callbacks that ServiceDispatcher delivers to a registered service, keyed by its service id.
 */
package unnamed;

public interface JagService {
    void onServiceAvailable();

    void onServiceUnavailable();

    void onLowMemory();

    void onDestroy();

    void handleMessage(CallParams bytesValue);

    int getServiceId();
}
