// Stand-in for an SDK-internal class renamed into unnamed (Crashlytics uncaught-exception handler):
// its state, and it hands an uncaught exception on to the default handler.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(t, e);
    }
}
