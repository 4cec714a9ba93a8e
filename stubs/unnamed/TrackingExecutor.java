// Stand-in for an SDK-internal class renamed into unnamed (an SDK executor tracking pending commands).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TrackingExecutor {
    public final Map<Object, Object> pendingTasks = new HashMap<>();
}
