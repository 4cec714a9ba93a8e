// Stand-in for an SDK-internal class renamed into unnamed (Crashlytics EventMetadata).
package unnamed;

import java.util.Map;

public class EventMetadata {
    public EventMetadata(String sessionId, long timestampSeconds, Map additionalCustomKeys) {}
}
