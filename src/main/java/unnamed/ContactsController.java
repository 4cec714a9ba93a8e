package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Roster listener of one profile or friendship screen: keeps the roster (AbstractRosterHandler),
 * answers whether the shown user is a friend or has a pending request, and passes the roster events
 * of that user on, with the codes of RosterChangeListener.
 */
public final class ContactsController extends AbstractRosterHandler {
    public final long userId;
    private final RosterListener listener;

    public ContactsController(long userId, RosterListener listener) {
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
        notifyListener(0, entry);
    }

    @Override
    protected void onEntryUpdated2(IRosterEntry entry) {
        notifyListener(2, entry);
    }

    @Override
    protected void onEntryRemoved(IRosterEntry entry) {
        notifyListener(1, entry);
    }

    @Override
    protected void onPresenceUpdated(IRosterEntry entry, int presenceType) {
        notifyListener(3, entry);
    }

    private void notifyListener(int change, IRosterEntry entry) {
        if (entry.getNumericId() == userId) {
            listener.onRosterEntryChanged(change, entry);
        }
    }
}
