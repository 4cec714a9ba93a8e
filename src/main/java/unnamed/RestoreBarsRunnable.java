/*
 * Runnable that logs a debug line, tagged with the activity's simple class name, then reapplies
 * window settings to the activity's window through AppUtils.applyToWindow.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;

public final class RestoreBarsRunnable
implements Runnable
{
    private BaseActivity activity;

    public RestoreBarsRunnable(BaseActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        Log.d(activity.getClass().getSimpleName(),
            "Runnable()->run()->restoreTransparentBars()");
        AppUtils.applyToWindow(activity.getWindow());
    }
}
