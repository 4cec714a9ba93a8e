// Stand-in for an SDK-internal class renamed into unnamed (Crashlytics uncaught-exception handler state).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean();
}
