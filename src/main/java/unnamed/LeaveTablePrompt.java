package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;

/**
 * Dialog button listener; kind selects the owner type and the action. The other kinds of the first
 * commit have their own listener classes (GameDialogOkListener, WelcomeDialogOkListener, ...).
 */
public final class LeaveTablePrompt implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public LeaveTablePrompt(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 9:
                // Quit prompt of the lobby.
                AppUtils.quitApp((ShellActivity) owner);
                break;
            case 12:
                // The notification counts as seen once; the dialog closes itself on any button.
                ((VipClubNotificationDialogFragment) owner).notified = true;
                break;
            default:
                break;
        }
    }
}
