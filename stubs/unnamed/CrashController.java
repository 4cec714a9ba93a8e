// Stand-in for unnamed.CrashController (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CrashController {
    public unnamed.CrashController.BackgroundWorker backgroundWorker;
    public unnamed.CrashHandler exceptionHandler;
    public unnamed.CrashController.Reporter reporter;
    public unnamed.CrashController.ReportingCoordinator reportingCoordinator;
    public unnamed.CrashController.SessionRecorder sessionRecorder;
    public unnamed.CrashController.Source source;
    public unnamed.CrashController.StartupComplete startupComplete;
    public String getCurrentSessionId() { return null; }
    public static void markStartup(unnamed.CrashController p0) { }
    public static class SessionRecorder {
        public void persistEvent(Throwable p0, Thread p1, String p2, unnamed.EventMetadata p3, boolean p4) { }
    }
    public static class Reporter {
        public void sendCachedReports(unnamed.ReportSnapshot p0, Object p1) { }
    }
    public static class Source {
        public unnamed.ReportSnapshot current;
    }
    public static class StartupComplete {
        public void trySetResult(Object p0) { }
    }
    public static class ReportingCoordinator {
        public com.google.android.gms.tasks.Task sendReports(java.util.concurrent.Executor p0, Object p1) { return null; }
    }
    public static class BackgroundWorker {
        public java.util.concurrent.Executor executor;
    }
}
