/*
 * Reacts to clicks inside a user list row by opening the fragment's context menu for that row.
 * Only the context-menu button triggers anything, and clicks on other views in the row are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesContextMenuListener implements ItemClickListener
{
    private BuddiesFragment fragment;

    public BuddiesContextMenuListener(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onContactItemClick(View v, ListItem listItem)
    {
        // The cast assumes the list only delivers UserListItem rows; any other ListItem type
        // throws ClassCastException here.
        UserListItem item = (UserListItem) listItem;
        if (v.getId() == R.id.btn_context_menu)
        {
            fragment.contextMenuHandler.showContextMenu(item,
                "profile",
                "open_chat",
                "invite_to_table",
                "where_is_playing",
                "add_to_friends");
        }
    }
}
