/*
 * Opens a player's context menu from the nearby players list, offering profile, chat, table
 * invite, where-playing and add-friend actions.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;

public final class NearbyPlayerContextMenuListener implements ItemClickListener {
    private NearbyPlayersListFragment fragment;

    public NearbyPlayerContextMenuListener(NearbyPlayersListFragment nearbyPlayersListFragment) {
        fragment = nearbyPlayersListFragment;
    }

    @Override
    public final void onContactClick(View view, ContactItem contactItem) {
        // The cast runs before the id check, so every item passed in must be a BuddyEntry even if
        // its click is ignored.
        BuddyEntry player = (BuddyEntry) contactItem;
        // Only taps on the context menu button open the menu; clicks on other views do nothing.
        if (view.getId() == R.id.btn_context_menu) {
            fragment.activityHelper.showContextMenu(player, "profile", "open_chat", "invite_to_table",
                    "where_is_playing", "add_to_friends");
        }
    }
};
