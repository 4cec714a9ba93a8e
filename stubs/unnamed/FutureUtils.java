// Stand-in for an SDK-internal class renamed into unnamed (Guava Futures.getDone).
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    public static Object getDone(PendingFuture future) throws ExecutionException { return null; }
}
