// Stand-in for an SDK-internal class renamed into unnamed (an SDK logger).
package unnamed;

public final class Logger2 {
    public static void log(String message) { android.util.Log.w("Logger2", message); }
    public static void error(String message) { android.util.Log.e("Logger2", message); }
}
