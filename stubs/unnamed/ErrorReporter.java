// Stand-in for an SDK-internal class renamed into unnamed (BidMachine error reporter): logs.
package unnamed;

public final class ErrorReporter {
    public static void report(Throwable t) { android.util.Log.w("ErrorReporter", t); }
    public static void illegalArgument(String message) { android.util.Log.w("ErrorReporter", message); }
}
