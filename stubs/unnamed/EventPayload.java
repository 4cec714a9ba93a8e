// Stand-in for an SDK-internal class renamed into unnamed (an SDK event).
package unnamed;

public class EventPayload {
}
