package unnamed;

/**
 * Shared throw helper for a state that must not be reached.
 */
public final class StateChecks {
    public static void fail() {
        throw new IllegalStateException();
    }
}
