// Stand-in for an SDK-internal class renamed into unnamed (an SDK thread factory's per-thread settings).
package unnamed;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int threadPriority;
    public StrictMode.ThreadPolicy threadPolicy;
}
