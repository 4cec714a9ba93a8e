/*
 * Dialog button handler that dismisses the given fragment for any button, but only while
 * isActivityAlive reports true. A click that arrives after the activity is gone does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private AppServiceDialogFragment fragment;

    public DialogDismissListener(AppServiceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.isActivityAlive()) {
            this.fragment.dismiss();
        }
    }
}
