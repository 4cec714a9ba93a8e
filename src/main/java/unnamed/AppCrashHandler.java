/*
 * Handles an uncaught exception by stopping the app service and resetting application state first,
 * then passing the exception to the base handler built from the tracker and previous handler.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

public final class AppCrashHandler extends ExceptionHandlerBase
{
    private BaseApplication application;

    public AppCrashHandler(BaseApplication application, Tracker tracker, Thread.UncaughtExceptionHandler handler, Context context)
    {
        super(tracker, handler, context);
        this.application = application;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        application.getApplicationContext().stopService(AppService.getIntent());
        application.resetState();
        super.uncaughtException(thread, throwable);
    }
}
