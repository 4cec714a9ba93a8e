/*
 * Acknowledges a VIP club notification off the UI thread. It first posts DismissDialogRunnable3 to
 * close the dialog, then calls the service if it is present. A RemoteException is swallowed, so
 * the dialog closes either way.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;

public final class VipClubNotificationThread extends Thread {
    final VipClubNotificationDialogFragment f;

    VipClubNotificationThread(VipClubNotificationDialogFragment f)
    {
        super();
        this.f = f;
    }

    @Override
    public final void run()
    {
        f.runOnUi(new DismissDialogRunnable3(this));
        try {
            if (f.vipClubService != null) {
                f.vipClubService.acknowledgeNotification(f.notification);
            }
        } catch (RemoteException e) {
        }
    }
}
