// Stand-in for an SDK-internal class renamed into unnamed (Guava SequentialExecutor's state).
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SequentialExecutor {
    public static final Logger LOG = Logger.getLogger("SequentialExecutor");
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
