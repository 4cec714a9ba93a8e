// Stand-in for an SDK-internal class renamed into unnamed (AndroidX AsyncTaskLoader.LoadTask).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoaderTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public AsyncLoader loader;
    public int status;
}
