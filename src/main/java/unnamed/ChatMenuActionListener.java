/*
 * Handles a menu choice for one chat contact, keyed by an action string. "profile" opens the user
 * profile screen for the contact's userId, and "close_chat" asks the messaging service to remove
 * the contact's room. "toggle_ignore" runs IgnoreStatusLoader behind a non-cancelable
 * TaskDialogLauncher whose result goes to IgnoreResultCallback. Unknown strings are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.ChatsActivity;

public final class ChatMenuActionListener implements OnActionSelectedListener {
    private ChatsActivity activity;
    private ChatContact contact;

    public ChatMenuActionListener(ChatsActivity a, ChatContact chatcontact) {
        activity = a;
        contact = chatcontact;
    }

    @Override
    public final void onSelected(String s) {
        if ("profile".equals(s)) {
            ChatsActivity activity = this.activity;
            ChatContact contact = this.contact;

            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", contact.userId);
            activity.startActivity(intent);
        } else
        if ("close_chat".equals(s)) {
            ChatsActivity activity = this.activity;
            ChatContact contact = this.contact;

            try {
                // A RemoteException is swallowed, so the user gets no notice of a failed close.
                activity.messagingService.removeRoom(contact.jid);
            } catch (RemoteException _ex) {
            }
        } else
        if ("toggle_ignore".equals(s)) {
            ChatsActivity activity1 = this.activity;
            ChatContact contact1 = this.contact;
            IgnoreStatusLoader loader = new IgnoreStatusLoader(activity1, activity1.serviceProvider, contact1.userId, contact1.displayName);
            TaskDialogLauncher launcher = new TaskDialogLauncher(activity1.getFragmentManager(), loader, null);
            launcher.cancelable = false;
            launcher.callback = new IgnoreResultCallback(activity1, contact1);
            launcher.show();
        }
    }
}
