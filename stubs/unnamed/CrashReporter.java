// Stand-in for unnamed.CrashReporter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CrashReporter {
    public unnamed.CrashController controller;
    public unnamed.CrashReporter.Workers workers;
    public static void report(Throwable p0) { }
    public static class Workers {
        public unnamed.TaskWorker common;
    }
}
