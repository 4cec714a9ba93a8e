// Stand-in for unnamed.HandlerFactoryAlt (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class HandlerFactoryAlt {
    public static int SDK_INT;
    public static long constrain(long p0, long p1, long p2) { return 0; }
    public static boolean objectsEqual(Object p0, Object p1) { return false; }
    public static void postOrRun(android.os.Handler p0, Object p1) { }
    public static long toMicros(long p0) { return 0; }
}
