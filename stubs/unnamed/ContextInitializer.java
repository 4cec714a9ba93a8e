// Stand-in for unnamed.ContextInitializer (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ContextInitializer {
    public static java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
    public static Object initialize(Object p0) { return null; }
}
