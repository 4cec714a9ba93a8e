// Stand-in for unnamed.CrashReportController (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CrashReportController {
    public static com.google.android.gms.tasks.Task submitPendingReports(unnamed.CrashController p0) { return null; }
}
