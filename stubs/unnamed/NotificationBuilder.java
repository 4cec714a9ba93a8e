// Stand-in for the support library's notification builder (renamed into unnamed): collects the
// fields and builds a platform Notification on the app's default channel.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationBuilder {
    private static final String CHANNEL_ID = "app";
    private final Context context;
    public Notification notification = new Notification();
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    private CharSequence title;
    private CharSequence text;
    private BigTextNotificationStyle style;

    public NotificationBuilder(Context context) {
        this.context = context;
        notification.when = System.currentTimeMillis();
    }

    public NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        return this;
    }

    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public NotificationBuilder setAutoCancel() {
        setFlag(Notification.FLAG_AUTO_CANCEL, true);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        notification.icon = icon;
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder setStyle(BigTextNotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setWhen(notification.when).setSmallIcon(notification.icon).setContentTitle(title)
                .setContentText(text).setContentIntent(contentIntent).setLargeIcon(largeIcon)
                .setDefaults(notification.defaults).setSound(notification.sound, notification.audioStreamType);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        Notification result = builder.build();
        result.flags |= notification.flags;
        return result;
    }
}
