// Stand-in for unnamed.CrashSession (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CrashSession {
    public long startTime;
    public unnamed.CrashSession.Workers workers;
    public static class Workers {
        public unnamed.TaskWorker common;
    }
}
