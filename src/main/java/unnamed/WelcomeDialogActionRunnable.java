/*
 * Reacts to a named welcome dialog action. Only "totalchips" does anything, refreshing the
 * dialog's chips award; any other action, including null, is ignored.
 */
package unnamed;

import com.renlano.client.android.app.fragments.WelcomeDialog;

public final class WelcomeDialogActionRunnable implements Runnable
{
    private WelcomeDialog dialog;
    private String action;

    public	WelcomeDialogActionRunnable(WelcomeDialog welcomeDialog, String action)
    {
        this.dialog = welcomeDialog;
        this.action = action;
    }

    @Override
    public final void run()
    {
        if ("totalchips".equals(action))
        {
            dialog.refreshChipsAward();
        }
    }
}
