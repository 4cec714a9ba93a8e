package unnamed;

/**
 * Shared throw helper for rejected arguments.
 */
public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
