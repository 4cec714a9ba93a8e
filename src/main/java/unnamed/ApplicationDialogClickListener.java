/*
 * Dialog button handler that, whichever button was pressed, sets the application's cached flag and
 * turns automatic table switching on.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;

public final class ApplicationDialogClickListener implements DialogInterface.OnClickListener {

	private BaseApplication application;

    public ApplicationDialogClickListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        application.setCachedFlag(true);
        application.setAutoSwitchTablesEnabled(true);
    }
}
