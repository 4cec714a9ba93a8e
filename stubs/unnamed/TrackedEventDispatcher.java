// Stand-in for an SDK-internal class renamed into unnamed (an SDK analytics event dispatcher): hands events to its sink.
package unnamed;

public class TrackedEventDispatcher {
    public static int logLevel;
    public Consumer sink;
}
