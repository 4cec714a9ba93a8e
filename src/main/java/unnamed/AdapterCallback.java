package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * Row button callback of a list adapter; kind picks the adapter. Kind 0: a chat contact of
 * ChatsActivity (open the user's profile, or close the chat).
 */
public final class AdapterCallback implements ContactMenuListener {
    public final Object adapter;
    public final int kind;

    public AdapterCallback(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onContextMenuClick(View v, ChatContact contact) {
        if (kind != 0) {
            return;
        }
        Activity host = ((ContactsAdapter) adapter).host;
        if (v.getId() == R.id.userProfile) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", contact.userId);
            host.startActivity(intent);
        } else if (v.getId() == R.id.closeChat && host instanceof ChatsActivity) {
            IFriendsService service = ((ChatsActivity) host).messagingService;
            if (service != null) {
                try {
                    service.removeRoom(contact.jid);
                } catch (RemoteException e) {
                    // the service is gone; nothing to close
                }
            }
        }
    }
}
