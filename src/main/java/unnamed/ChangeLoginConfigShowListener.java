/*
 * Stretches the login configuration dialog's window to fill the screen in both directions when the
 * dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;

public final class ChangeLoginConfigShowListener implements DialogInterface.OnShowListener
{
    private ChangeLoginConfigurationDialog dialog;

    public ChangeLoginConfigShowListener(ChangeLoginConfigurationDialog changeLoginConfigurationDialog) {
        this.dialog = changeLoginConfigurationDialog;
    }

    @Override
    public final void onShow(DialogInterface dialog)
    {
        // Setting the size in onShow applies it once the window exists; the passed DialogInterface
        // is ignored and the fragment's own getDialog() window is resized.
        this.dialog.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);
    }
}
