package unnamed;

/**
 * Shared state checks.
 */
public final class Preconditions {
    /**
     * The value must still be unset; otherwise the message, followed by the value, is thrown.
     */
    public static void checkNull(Object value, String message) {
        if (value != null) {
            throw new IllegalStateException(message + value);
        }
    }
}
