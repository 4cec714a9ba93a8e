/*
 * Sends message 0 to NotificationHelper.dismiss for the NotificationType in msg.obj;
 * NotificationHelper.cancel removes these messages per type, so a queued dismissal is dropped.
 */
package unnamed;

import android.os.Message;

/**
 * Handler for notification
 */
final class DialogHandler extends WeakHandler
{
    @Override
    public final void onMessage(Object target, Message msg)
    {
        NotificationHelper helper = (NotificationHelper)target;
        if(msg.what == 0)
            helper.dismiss((NotificationType)msg.obj);
    }

    public DialogHandler(NotificationHelper notificationhelper)
    {
        super(notificationhelper);
    }
}
