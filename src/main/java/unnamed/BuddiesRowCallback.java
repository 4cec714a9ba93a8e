package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Row buttons of a friends list (kind 12): the contact button opens the chat with the friend,
 * the menu button the friend's profile.
 */
public final class BuddiesRowCallback implements ItemClickListener {
    public final BuddiesFragment owner;
    public final int kind;

    public BuddiesRowCallback(BuddiesFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContactClick(View v, ContactItem item) {
        onRowClick(v, item);
    }

    /** The clicked row's item is a FriendInfo. */
    public final void onRowClick(View v, Object row) {
        FriendInfo friend = (FriendInfo) row;
        Intent intent;
        if (v.getId() == R.id.contact) {
            intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", friend.rosterEntry.jid);
            intent.putExtra("contactName", friend.rosterEntry.name);
        } else {
            intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", friend.rosterEntry.getNumericId());
        }
        owner.startActivity(intent);
    }
}
