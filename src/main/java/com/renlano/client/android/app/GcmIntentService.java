package com.renlano.client.android.app;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.renlano.client.android.app.activities.HandlePushActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.AndroidUtils;
import unnamed.BigTextNotificationStyle;
import unnamed.GcmMessaging;
import unnamed.NotificationBuilder;
import unnamed.NotificationType;
import unnamed.NotificationUtils;
import unnamed.StringUtils;

public class GcmIntentService extends IntentService {

    private static String logTag = GcmIntentService.class.getSimpleName();
    /**
     * The notification id is the ordinal of NotificationType.PUSH, so reordering that enum changes
     * the id used for push notifications.
     */
    private static int pushNotificationId = NotificationType.PUSH.ordinal();
    private NotificationManager notificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GcmMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = GcmMessaging.getMessageType(intent);

        // Empty extras skip all handling, but the wake lock below is still released.
        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type; only regular GCM messages
             * are handled, all other message types are ignored.
             */
            if ("send_error".equals(messageType)) {
                // ignored
            } else if ("deleted_messages".equals(messageType)) {
                // ignored
            } else if ("gcm".equals(messageType)) {
                // Post notification of received message.
                String pushMessageText = extras.getString("msg");
                String pushDeepLinkingUrl = extras.getString("url");
                String pushAvatarId = extras.getString("avatarId");
                String pushName = extras.getString("pushName");
                // Without an avatar id no bitmap is loaded and the notification gets no large
                // icon.
                if (StringUtils.isEmpty(pushAvatarId)) {
                    showNotification(pushName, pushMessageText, pushDeepLinkingUrl, null);
                } else {
                    // build the avatar url from the server host and load it as the large icon
                    Uri deepLinkGCMUrl = IConnectionConfiguration.load((BaseApplication) getApplication()).getServers().get(0);
                    // Only the host of the first server URI is used; the format receives that
                    // host, the avatar id and the pixel size of R.dimen.icon_width_76.
                    String correctAvatarUrl = getString(
                            R.string.avatar_url_format, deepLinkGCMUrl.getHost(), pushAvatarId,
                            getResources().getDimensionPixelSize(R.dimen.icon_width_76));
                    // onHandleIntent runs on the IntentService worker thread, so loading the
                    // bitmap here keeps it off the main thread.
                    showNotification(pushName, pushMessageText, pushDeepLinkingUrl, AndroidUtils.loadBitmap(correctAvatarUrl));
                }
                Log.i(logTag, "Received: " + extras.toString());
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Обрабатываем Push, при помощи Notification
    private void showNotification(String pushName, String message, String pushDeepLinkingUrl, Bitmap avatarBitmap) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // deepLinking url to HandlePushActivity in order to analyze url in HandlePushActivity
        Intent handlePushActivityIntent = new Intent(getApplicationContext(), HandlePushActivity.class);
        handlePushActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);        // set flags to move HandlePushActivity to applications top.

        // copy deepLinkingUrl parameter to HandlePushActivity
        if (!StringUtils.isEmpty(pushDeepLinkingUrl)) {
            handlePushActivityIntent.putExtra("deepLinkingUrl", pushDeepLinkingUrl);
        }
        // pushName is always put, even when null; copyDeepLinkExtras checks hasExtra, so a null
        // name is still passed on.
        handlePushActivityIntent.putExtra("pushName", pushName);

        // analytics of incoming push notification
        ((BaseApplication) getApplication()).trackEvent("push", "incoming:"+pushName, pushDeepLinkingUrl, 1L);

        PendingIntent contentIntent;
        // FLAG_CANCEL_CURRENT drops any matching pending intent, so tapping uses the extras of the
        // newest push.
        contentIntent = AndroidUtils.getActivityPendingIntent(this.getApplicationContext(), handlePushActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Check preferences
        int userPushNoisePrefValue = ((BaseApplication) getApplication()).getNotificationSoundRes();
        Uri pushNoiseUri = null;
        // A sound resource id of 0 or less means no custom sound, and the default sound is used.
        if (userPushNoisePrefValue > 0) {
            pushNoiseUri = Uri.parse("android.resource://" + getPackageName() + "/" + userPushNoisePrefValue);
        }

        NotificationBuilder builder = new NotificationBuilder(getApplicationContext())
            .setAutoCancel()
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(AndroidUtils.getAppName(this))
            .setContentText(message)
            .setStyle(new BigTextNotificationStyle().bigText(message));
        if (userPushNoisePrefValue > 0) {
            // Сonfigure the notificationBuilder with notification preferences
            NotificationBuilder soundBuilder = builder.setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND);
            soundBuilder.notification.sound = pushNoiseUri;
            soundBuilder.notification.audioStreamType = Notification.STREAM_DEFAULT;
        } else {
            // Сonfigure the notificationBuilder with default notification preferences
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        // big Icon
        if (avatarBitmap != null) {
            builder.largeIcon = avatarBitmap;
        }
        builder.contentIntent = contentIntent;
        // Generate the notification tag
        String baseNotificationId = String.valueOf(NotificationUtils.getNotificationTag(this));
        Log.d(logTag, "notificationTag=" + baseNotificationId);

        // create the notification
        Notification notification = builder.build();
        Log.d(logTag, "notification.contentIntent=" + notification.contentIntent);
        Log.d(logTag, "#2 intent=" + handlePushActivityIntent);
        notificationManager.notify(baseNotificationId, pushNotificationId, notification);
    }

    /**
     * Copies the deep-linking url and push name extras of a push intent
     * to a second intent.
     * @param fromIntent intent carrying the push extras
     * @param toIntent intent that receives the extras
     */
    public static void copyDeepLinkExtras(Intent fromIntent, Intent toIntent) {
        // An empty url is not copied; pushName is copied whenever the extra exists, even if its
        // value is null.
        String deepLinkingUrl = fromIntent.getStringExtra("deepLinkingUrl");
        if (!StringUtils.isEmpty(deepLinkingUrl)) {
            toIntent.putExtra("deepLinkingUrl", deepLinkingUrl);
        }
        if (fromIntent.hasExtra("pushName")) {
            String pushName = fromIntent.getStringExtra("pushName");
            toIntent.putExtra("pushName", pushName);
        }
    }
}
