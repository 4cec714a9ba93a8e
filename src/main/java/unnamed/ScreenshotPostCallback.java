/*
 * Reports the outcome of a Facebook post of a screenshot with a long toast and updates the
 * dialog's Facebook button.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.SaveScreenshotDialog;

/**
 * Handles the Facebook Post request
 */
public final class ScreenshotPostCallback implements Request.Callback
{

    private SaveScreenshotDialog dialog;
    private Activity activity;

    
    public ScreenshotPostCallback(SaveScreenshotDialog dialog, Activity activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onCompleted(Response response)
    {
        // A null response counts as a failure, the same as one carrying an error.
        boolean ok = response != null && response.getError() == null;
        String msg;
        if (ok)
        {
            msg = activity.getString(R.string.save_screenshot_dialog_fb_post_success);
        }
        else
        {
            msg = activity.getString(R.string.save_screenshot_dialog_fb_post_error,
                    FacebookHelper.getErrorMessage(response));
        }

        AppUtils.makeStyledToast(activity, msg, Toast.LENGTH_LONG).show();
        // The button is hidden after a successful post and left visible after a failure, so
        // posting can be tried again.
        ViewUtils.setVisible(dialog.facebookButton, !ok);
    }

}
