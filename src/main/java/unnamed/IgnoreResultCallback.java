/*
 * Receives the Boolean from IgnoreStatusLoader. On TRUE it sets the contact's muted flag from
 * activity.isContactOnline(userId) and redraws the roster; FALSE or null leaves everything
 * unchanged. isCanceled always returns false.
 */
package unnamed;

import com.renlano.client.android.app.activities.ChatsActivity;

public final class IgnoreResultCallback implements ResultListener {
    private ChatsActivity activity;
    private ChatContact contact;

    IgnoreResultCallback(ChatsActivity a, ChatContact chatcontact) {
        activity = a;
        contact = chatcontact;
    }

    @Override
    public final void handleResult(Object obj) {
        Boolean boolean1 = (Boolean)obj;
        if (Boolean.TRUE.equals(boolean1)) {
            contact.muted = activity.isContactOnline(contact.userId);
            activity.rosterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }
}
