// Stand-in for unnamed.UncaughtExceptionTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class UncaughtExceptionTask {
    public UncaughtExceptionTask(unnamed.CrashReporter p0, long p1, Throwable p2, Thread p3, unnamed.SettingsProvider p4) { }
}
