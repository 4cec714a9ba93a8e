/*
 * Dismisses the notification dialog held by a VipClubNotificationThread; the thread posts this
 * through runOnUi.
 */
package unnamed;

final class DismissDialogRunnable3 implements Runnable {
    private VipClubNotificationThread t;

    DismissDialogRunnable3(VipClubNotificationThread t)
    {
        super();
        this.t = t;
    }

    @Override
    public final void run()
    {
        t.f.dismiss();
    }

}
