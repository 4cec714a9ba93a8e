// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK error logger): logs.
package unnamed;

public final class ErrorLogger {
    public static void logError(Throwable t) { android.util.Log.w("ErrorLogger", t); }
}
