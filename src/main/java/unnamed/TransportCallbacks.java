package unnamed;

/**
 * What a Transport reports: each received frame (send), failures of its threads, silence longer
 * than idleTimeout, and log lines.
 */
public interface TransportCallbacks {
    void send(byte[] frame) throws ProtocolException;

    void onException(Exception e);

    void onTransportIdle(Transport transport);

    void onLog(String message);
}
