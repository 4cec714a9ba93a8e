/*
 * Applies messages posted for the application: the target arrives as the first argument and is
 * cast back, message 1 marks the app as no longer in the foreground, and 0 or any other code is
 * ignored.
 */
package unnamed;

import android.os.Message;

import com.renlano.client.android.app.BaseApplication;

/**
 * Handler for posted events to Application
 */
public final class ApplicationHandler extends WeakHandler
{
    public ApplicationHandler(BaseApplication application)
    {
        super(application);
    }

    @Override
    public final void onMessage(Object object, Message msg)
    {
        BaseApplication application = (BaseApplication)object;
        switch(msg.what)
        {
        case 0:
        default:
            break;

        case 1:
            application.setAppInForeground(false);
            break;
        }
    }
}
