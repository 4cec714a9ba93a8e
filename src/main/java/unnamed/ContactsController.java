package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Roster listener of one profile screen: keeps the roster (AbstractRosterHandler), answers whether
 * the shown user is a friend or has a pending request, and passes every roster event on.
 */
public final class ContactsController extends AbstractRosterHandler {
    public final long userId;
    private final RosterChangeListener listener;

    public ContactsController(long userId, RosterChangeListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    public boolean isFriend(long userId) {
        return isBothSubscribed(userId);
    }

    public boolean isPendingFriend(long userId) {
        return isPendingSubscribe(userId);
    }

    /** The roster entry of a game user, or null when the user is not in the roster. */
    public IRosterEntry getRosterEntry(long userId) {
        for (IRosterEntry entry : entriesByJid.values()) {
            if (entry.getNumericId() == userId) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onEntryAdded2(IRosterEntry entry) {
        listener.onRosterEntryChanged(1, entry);
    }

    @Override
    protected void onEntryUpdated2(IRosterEntry entry) {
        listener.onRosterEntryChanged(2, entry);
    }

    @Override
    protected void onEntryRemoved(IRosterEntry entry) {
        listener.onRosterEntryChanged(3, entry);
    }

    @Override
    protected void onPresenceUpdated(IRosterEntry entry, int presenceType) {
        listener.onRosterEntryChanged(4, entry);
    }
}
