package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Invoked then user's roster changes.
 */
final class RosterListener extends AbstractRosterHandler {
    /**
     * Every roster or presence change refreshes the whole list. The entry and the presence type
     * are not used.
     */
    private UserListAdapter owner;

    public RosterListener(UserListAdapter owner){
        this.owner = owner;
    }

    @Override
    protected final void onEntryAdded2(IRosterEntry entry) {
        owner.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryRemoved(IRosterEntry entry) {
        owner.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryUpdated2(IRosterEntry entry) {
        owner.notifyDataSetChanged();
    }

    @Override
    protected final void onPresenceUpdated(IRosterEntry entry, int type) {
        owner.notifyDataSetChanged();
    }
}
