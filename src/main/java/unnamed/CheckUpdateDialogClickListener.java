/*
 * Dialog button handler for CheckApplicationUpdateActivity. It sets the activity result to -1, the
 * value of Activity.RESULT_OK, then dismisses the dialog; which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.CheckApplicationUpdateActivity;

public final class CheckUpdateDialogClickListener implements DialogInterface.OnClickListener {
    private CheckApplicationUpdateActivity activity;

    public CheckUpdateDialogClickListener(CheckApplicationUpdateActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.setResult(-1);
        dialoginterface.dismiss();
    }
}
