/*
 * Manages status-bar notifications and a queue of pending dialogs. Each NotificationType ordinal
 * serves both as the notification id and as the key of a preconfigured builder, so posting a type
 * replaces its previous notification. While the app is in the background, enqueueDialog sums up
 * queued dialogs in a DIALOG notification. showNextDialog moves the best queued dialog into the
 * queue's pending slot once inForeground is set and the app is visible or the user forces it.
 */
package unnamed;

import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import java.util.Iterator;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.LoginActivity;

/**
 * Public interface for notifications (dialogs)
 */
public final class NotificationHelper implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Last dialog notification built by enqueueDialog; updateDialogNotification re-posts it, and a
     * cancel broadcast clears it.
     */
    Notification pendingDialogNotification;

    private SparseArray<NotificationBuilder> builders;
    public Context context;
    public NotificationManager notificationManager;
    public Handler handler;
    /**
     * Neither dialogQueue nor dialogReceiver is set in the constructor; dialogQueue must be
     * assigned before enqueueDialog or showNextDialog runs.
     */
    public PendingDialogQueue dialogQueue;
    public DialogActionReceiver dialogReceiver;
    public SharedPreferences preferences;
    /**
     * Gates dialog display; AppServiceFacade.enableDialogs sets it, and while it is false
     * updateDialogNotification removes the DIALOG notification.
     */
    boolean inForeground;

    public NotificationHelper(Context requestingContext, NotificationManager notificationManager)
    {
        handler = new DialogHandler(this);
        context = requestingContext;
        this.notificationManager = notificationManager;
        builders = new SparseArray<NotificationBuilder>();
        Resources resources = context.getResources();
        NotificationBuilder builder = new NotificationBuilder(context).setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setFlag(2, true);
        builder = builder.setSmallIcon(R.drawable.app_status_icon).setContentTitle(resources.getString(R.string.app_notification_status_name));
        // Builders exist for four types only, so getBuilder(PUSH) returns null.
        builders.append(NotificationType.APPLICATION.ordinal(), builder);
        builder = new NotificationBuilder(context).setAutoCancel().setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.drawable.app_status_icon);
        builders.append(NotificationType.SYSTEM_INFO.ordinal(), builder);
        builder = new NotificationBuilder(context).setAutoCancel().setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.drawable.app_status_icon);
        builders.append(NotificationType.DIALOG.ordinal(), builder);
        builder = new NotificationBuilder(context).setAutoCancel().setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.drawable.app_status_icon);
        builders.append(NotificationType.CHAT.ordinal(), builder);
    }

    public final NotificationBuilder getBuilder(NotificationType type)
    {
        return builders.get(type.ordinal());
    }

    public final void notify(NotificationType type, Notification notification)
    {
        notificationManager.notify(type.ordinal(), notification);
    }

    public final void dismiss(NotificationType type)
    {
        cancel(type);
        // The APPLICATION notification is re-posted right after cancelling, so dismissing it
        // refreshes it rather than removing it.
        if(type == NotificationType.APPLICATION)
            showAppNotification();
    }

    public final void cancel(NotificationType type)
    {
        notificationManager.cancel(type.ordinal());
        // Also drops queued DialogHandler messages for this type, so they cannot dismiss a
        // notification posted later.
        handler.removeMessages(0, type);
    }

    public final void showAppNotification()
    {
        NotificationBuilder builder = getBuilder(NotificationType.APPLICATION);
        builder.setContentText(context.getResources().getString(R.string.app_notification_status_text));
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        // Tapping the status notification opens LoginActivity as a launcher start;
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // NEW_TASK is required because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        builder.contentIntent = AppUtils.createPendingActivity(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = builder.build();
        notify(NotificationType.APPLICATION, notification);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Acts only when isAppInForeground turns true: all notifications and queued dismissals are
        // cleared, the status notification is re-posted and the dialog queue is tried again.
        if("isAppInForeground".equals(key) && sharedPreferences.getBoolean(key, false))
        {
            notificationManager.cancelAll();
            handler.removeMessages(0);
            showAppNotification();
            showNextDialog(false);
        }
    }

    public final void enqueueDialog(Class<? extends DialogFragment> clazz, Bundle bundle, CharSequence title, CharSequence text)
    {
        enqueueDialog(clazz, bundle, title, text, 0, 0L);
    }

    public final void enqueueDialog(Class<? extends DialogFragment> clazz, Bundle bundle, CharSequence title, CharSequence text, int priority, long lifetime)
    {
        if(lifetime <= 0L)
            lifetime = context.getResources().getInteger(R.integer.dialog_default_lifetime);
        // The dialog is queued in every case; the notification branch runs only while the app is
        // in the background.
        dialogQueue.dialogs.add(new PendingDialog(clazz, bundle, priority, lifetime));
        if(!AppUtils.isAppInForeground(context))
        {
            int dialogsCount = dialogQueue.dialogs.size();
            NotificationBuilder builder = getBuilder(NotificationType.DIALOG);
            // A single queued dialog shows its own title and text; with more, say three, the title
            // is the pending-dialogs string formatted with 3 and the text carries the newest
            // title.
            if(dialogsCount == 1)
            {
                builder.setContentTitle(title);
                builder.setContentText(text);
            } else
            {
                Resources resources = context.getResources();
                builder.setContentTitle(resources.getString(R.string.notification_title_pending_dialogs, new Object[] {
                    Integer.valueOf(dialogsCount)
                }));
                builder.setContentText(resources.getString(R.string.notification_text_pending_dialogs, new Object[] {
                    title
                }));
            }
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_DIALOG");
            // Tapping broadcasts ACTION_SHOW_DIALOG, which forces the next dialog; swiping away
            // broadcasts ACTION_SHOW_DIALOG_CANCELED, which forgets the stored notification. The
            // two intents have different actions, so request code 0 on both still gives separate
            // PendingIntents.
            builder.contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            intent = IntentFactory.createIntent("ACTION_SHOW_DIALOG_CANCELED");
            builder.setAutoCancel();
            builder.notification.deleteIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            Notification notification = builder.build();
            updateDialogNotification(notification);
        }
        // Runs even after a background enqueue; showNextDialog then picks nothing because the app
        // is not visible.
        showNextDialog(false);
    }

    final void updateDialogNotification(Notification notification)
    {
        if(notification != null)
            pendingDialogNotification = notification;
        if(pendingDialogNotification != null)
            if(inForeground)
            {
                if(!AppUtils.isAppInForeground(context))
                    notify(NotificationType.DIALOG, pendingDialogNotification);
            } else
            {
                dismiss(NotificationType.DIALOG);
            }
    }

    public final void showNextDialog(boolean forceShow)
    {
        // forceShow skips only the visibility check, not inForeground, and nothing is picked while
        // another dialog is still pending.
        if(inForeground && (forceShow || AppUtils.isAppInForeground(context)))
        {
            PendingDialogQueue shared = dialogQueue;
            if(shared.pendingDialog == null)
            {
                PendingDialog pendingDialog;
                // take the highest-priority dialog, skipping those that are about to expire
                do
                {
                    pendingDialog = null;
                    for(Iterator i = shared.dialogs.iterator(); i.hasNext();)
                    {
                        PendingDialog candidate = (PendingDialog)i.next();
                        // Ties keep the current best, so among equal priorities the first in
                        // iteration order wins.
                        if(pendingDialog != null && candidate.priority <= pendingDialog.priority)
                            candidate = pendingDialog;
                        pendingDialog = candidate;
                    }

                    // Each pick is removed from the queue; one with under 5000 ms of lifetime
                    // left, say 3000 ms, is thereby discarded and the next best is tried.
                    if(pendingDialog != null)
                        shared.dialogs.remove(pendingDialog);
                } while(pendingDialog != null && pendingDialog.getRemainingLifetime() < 5000L);
                shared.pendingDialog = pendingDialog;
                // The chosen dialog is handed to a PendingDialogRunnable posted 100 ms later on
                // the queue's handler.
                if(shared.pendingDialog != null)
                    shared.handler.postDelayed(new PendingDialogRunnable(shared), 100L);
            }
        }
    }
}
