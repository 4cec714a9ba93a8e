package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Row buttons of a friends list (kind 12): the row's friend goes to TaggedHolder.onItemViewClick
 * as the contact of its roster entry, so the contact button opens the chat and the menu button the
 * friend's context menu (profile, invite, where is playing, remove from friends ...).
 */
public final class BuddiesRowCallback extends TaggedHolder implements ItemClickListener {
    /** The owner of the contacts handed on: it fetches their privacy properties. */
    private BuddyListAdapter contacts;

    public BuddiesRowCallback(BuddiesFragment owner, int kind) {
        super(owner, kind);
    }

    @Override
    public final void onContactClick(View v, ContactItem item) {
        onItemViewClick(v, item);
    }

    /** The clicked row's item is a FriendInfo. */
    @Override
    public final void onRowClick(View v, Object row) {
        BuddiesFragment owner = (BuddiesFragment) payload;
        if (contacts == null) {
            contacts = new BuddyListAdapter(owner.getActivity(), owner.friendsAdapter.sourceId, null);
        }
        contacts.privacyService = owner.friendsAdapter.selectionHelper;
        // the entry is set without its presence, so the contact subscribes to nothing
        BuddyEntry contact = new BuddyEntry(null, contacts);
        contact.rosterEntry = ((FriendInfo) row).rosterEntry;
        contact.setJid(contact.rosterEntry.jid);
        onItemViewClick(v, contact);
    }
}
