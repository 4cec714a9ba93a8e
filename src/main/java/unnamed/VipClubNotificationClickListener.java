/*
 * Starts a VipClubNotificationThread on click, which dismisses the dialog and acknowledges the
 * notification. The fragment's confirming flag is set before the thread starts, so clicks made
 * while it is set do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;

public final class VipClubNotificationClickListener implements
        DialogInterface.OnClickListener {
    private VipClubNotificationDialogFragment f;

    public VipClubNotificationClickListener(VipClubNotificationDialogFragment f)
    {
        super();
        this.f = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // only the first click starts the request
        if (!f.confirming) {
            f.confirming = true;
            (new VipClubNotificationThread(f)).start();
        }
    }

}
