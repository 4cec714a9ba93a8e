// Stand-in for the analytics SDK's uncaught-exception reporter (renamed into unnamed): reports
// nothing and hands the exception on to the previous handler.
package unnamed;

import android.content.Context;

public class ExceptionHandlerBase implements Thread.UncaughtExceptionHandler {
    public StackTraceLoggerBase stackTraceLogger;
    private final Thread.UncaughtExceptionHandler next;

    public ExceptionHandlerBase(Tracker tracker, Thread.UncaughtExceptionHandler next, Context context) {
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
