/*
 * Routes clicks in a buddy row. The context-menu button opens a menu that offers removal from
 * friends instead of adding, and a click on the contact area opens a chat with that buddy through
 * the fragment's context menu handler.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesItemClickListener implements ItemClickListener
{
    private BuddiesFragment fragment;

    public BuddiesItemClickListener(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onContactItemClick(View v, ListItem listItem)
    {
        BuddyEntry entry = (BuddyEntry) listItem;
        int id = v.getId();
        if (id == R.id.btn_context_menu) {
            fragment.contextMenuHandler.showContextMenu(entry, "profile",
                "invite_to_table", "where_is_playing", "remove_from_friends");
        } else if (id == R.id.contact) {
            ActivityHelper activityHelper = fragment.contextMenuHandler;
            // The chat action is built with the same helper that runs it, so "open_chat" goes
            // through the handler's normal action path; clicks on any other view id do nothing.
            activityHelper.runAction(entry, new ContactChatAction(activityHelper, entry, "open_chat"));
        }
    }
}
