package unnamed;

/**
 * Shared throw helper for rejected arguments (polygon options).
 */
public final class Validator {
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
