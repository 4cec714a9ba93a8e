// Stand-in for unnamed.EventScheduler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EventScheduler {
    public static java.util.logging.Logger LOGGER;
    public unnamed.EventScheduler.BackendRegistry backendRegistry;
    public unnamed.EventScheduler.WorkExecutor workExecutor;
    public static class BackendRegistry {
        public unnamed.TransportBackend get(String p0) { return null; }
    }
    public static class WorkExecutor {
        public void execute(unnamed.SchedulerTask p0) { }
    }
}
