// Stand-in for an SDK-internal class renamed into unnamed (BidMachine error reporter; the HERE gms facade's invalid-input /
// not-connected reports): logs.
package unnamed;

public final class ErrorReporter {
    public static void report(Throwable t) { android.util.Log.w("ErrorReporter", t); }
    public static void illegalArgument(String message) { android.util.Log.w("ErrorReporter", message); }
    public static void reportInvalidInput() { android.util.Log.w("ErrorReporter", "invalid input"); }
    public static void reportNotConnected() { android.util.Log.w("ErrorReporter", "not connected"); }
}
