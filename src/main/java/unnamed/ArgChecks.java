package unnamed;

/**
 * Shared throw helper for rejected arguments (map option builders).
 */
public final class ArgChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
