// Stand-in for an SDK-internal class renamed into unnamed (an SDK receiver host with its executor).
package unnamed;

import java.util.concurrent.Executor;

public class BroadcastHost {
    public Executor executor;
}
