package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/** Redraws the found users when the roster (their friend state) changes. */
public final class UsersListener extends AbstractRosterHandler {
    private final UsersAdapter adapter;
    public final int kind;

    public UsersListener(UsersAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected final void onEntryAdded2(IRosterEntry entry) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryUpdated2(IRosterEntry entry) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryRemoved(IRosterEntry entry) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onPresenceUpdated(IRosterEntry entry, int changeMask) {
    }
}
