package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/** A friend row: the roster contact, whether the friend is online and whether at a table. */
public class FriendInfo extends SelectableItem {
    public SelectableListAdapter owner;
    public IRosterEntry rosterEntry;
    public boolean playing;

    public FriendInfo(SelectableListAdapter owner, IRosterEntry rosterEntry) {
        this.owner = owner;
        this.rosterEntry = rosterEntry;
        this.id = rosterEntry != null ? rosterEntry.getNumericId() : 0;
    }

    public final boolean isOnline() {
        return rosterEntry != null && rosterEntry.presence != null && rosterEntry.presence.available;
    }

    /** Contacts of the roster are registered players. */
    public final boolean isRegistered() {
        return rosterEntry != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FriendInfo && rosterEntry != null && rosterEntry.equals(((FriendInfo) o).rosterEntry);
    }

    @Override
    public int hashCode() {
        return rosterEntry == null ? 0 : rosterEntry.jid.toLowerCase().hashCode();
    }
}
