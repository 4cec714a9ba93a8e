// Stand-in for an SDK-internal class renamed into unnamed (an SDK analytics event).
package unnamed;

public class TrackedEvent {
}
