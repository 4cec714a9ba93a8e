/*
 * Welcome dialog button handler that starts a quick game from the dialog's host activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.fragments.WelcomeDialog;

public final class WelcomeDialogOkListener implements DialogInterface.OnClickListener
{
    private WelcomeDialog dialog;

    public WelcomeDialogOkListener(WelcomeDialog welcomeDialog) {
        dialog = welcomeDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // The cast requires the host activity to be a BaseAppServiceActivity, and any other host
        // throws ClassCastException; the pressed button is not checked.
        ShellActivity.joinQuickGame((BaseAppServiceActivity) dialog.getActivity());
    }
}
