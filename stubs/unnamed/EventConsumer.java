// Stand-in for an SDK-internal class renamed into unnamed (an SDK event sink): drops events.
package unnamed;

public interface EventConsumer {
    void consume(EventPayload payload);
}
