package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Keeps a friends adapter in step with the roster: one row per contact (only mutual friends when
 * onlyFriends, only online ones when onlineOnly), rows made by the factory.
 */
public final class FriendsServiceListener extends AbstractRosterHandler {
    private final SelectableListAdapter adapter;
    private final java.util.function.Function<IRosterEntry, Object> factory;
    private final boolean onlyFriends;
    private final boolean onlineOnly;

    public FriendsServiceListener(SelectableListAdapter adapter, java.util.function.Function<IRosterEntry, Object> factory, boolean onlyFriends,
            boolean onlineOnly) {
        this.adapter = adapter;
        this.factory = factory;
        this.onlyFriends = onlyFriends;
        this.onlineOnly = onlineOnly;
    }

    private boolean shown(IRosterEntry entry) {
        if (onlyFriends && entry.subscription != RosterSubscriptionType.BOTH) return false;
        return !onlineOnly || (entry.presence != null && entry.presence.available);
    }

    private void update(IRosterEntry entry) {
        Object row = factory.apply(entry);
        adapter.remove(row);
        if (shown(entry)) {
            adapter.add(row);
        }
    }

    @Override
    protected final void onEntryAdded2(IRosterEntry entry) {
        update(entry);
    }

    @Override
    protected final void onEntryUpdated2(IRosterEntry entry) {
        update(entry);
    }

    @Override
    protected final void onEntryRemoved(IRosterEntry entry) {
        adapter.remove(factory.apply(entry));
    }

    @Override
    protected final void onPresenceUpdated(IRosterEntry entry, int changeMask) {
        update(entry);
    }
}
