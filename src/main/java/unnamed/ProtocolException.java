package unnamed;

/**
 * A frame that does not decode as a message envelope. Unchecked, so the transport only logs it
 * and keeps the connection.
 */
public class ProtocolException extends RuntimeException {
    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
