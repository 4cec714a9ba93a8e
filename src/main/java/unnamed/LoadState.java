package unnamed;

/**
 * Has no state of its own for AbstractResultLoader, which only tests it for null. The mixed hub
 * classes also use it as the base of flow states ranked by priority, and its class lock guards
 * the shared enabled flag.
 */
public class LoadState {
    public static final Object LOCK = new Object();
    public static boolean enabled;
    public int priority;
}
