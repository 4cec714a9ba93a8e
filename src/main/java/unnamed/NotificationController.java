package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import java.util.HashMap;

/**
 * Status bar notices of the messaging service, by kind: kind 1 is a pending friend request, one
 * notice per contact (args "contactJid", "contactName"); it opens the chat with that contact.
 */
public final class NotificationController {
    private final AppService service;
    /** Pending requests: contact jid -> contact name. */
    private final HashMap<String, String> pending = new HashMap<String, String>();

    public NotificationController(AppService service) {
        this.service = service;
    }

    public final synchronized void show(int kind, Bundle args) {
        if (kind != 1) {
            return;
        }
        pending.put(args.getString("contactJid"), args.getString("contactName"));
        update();
    }

    public final synchronized void cancel(int kind, Bundle args) {
        if (kind == 1 && pending.remove(args.getString("contactJid")) != null) {
            update();
        }
    }

    public final synchronized void cancelAll(int kind) {
        if (kind == 1 && !pending.isEmpty()) {
            pending.clear();
            update();
        }
    }

    private void update() {
        NotificationHelper helper = service.appHelper;
        if (pending.isEmpty()) {
            helper.cancel(NotificationType.CHAT);
            return;
        }
        String jid = pending.keySet().iterator().next();
        Context context = service.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", jid);
        intent.putExtra("contactName", pending.get(jid));
        String text = context.getString(R.string.notification_text_friendship_request);
        NotificationBuilder builder = helper.getBuilder(NotificationType.CHAT)
                .setContentTitle(pending.get(jid)).setContentText(text);
        builder.contentIntent = PendingIntent.getActivity(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        helper.notify(NotificationType.CHAT, builder.build());
    }
}
