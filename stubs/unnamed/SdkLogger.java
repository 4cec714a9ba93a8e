// Stand-in for unnamed.SdkLogger (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SdkLogger {
    public static void log(Object p0) { }
    public static void logError(Throwable p0) { }
}
