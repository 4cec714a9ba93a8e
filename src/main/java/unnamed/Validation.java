package unnamed;

/**
 * Shared throw helper for arguments that break an invariant (map bounds).
 */
public final class Validation {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
