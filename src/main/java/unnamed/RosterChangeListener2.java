/*
 * Redraws the nearby players list on any roster change, so rows query fresh subscription and
 * presence state through this listener.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class RosterChangeListener2 extends AbstractRosterHandler {
    private NearbyPlayersAdapter adapter;

    public RosterChangeListener2(NearbyPlayersAdapter nearbyPlayersAdapter) {
        adapter = nearbyPlayersAdapter;
    }

    @Override
    protected final void onEntryAdded2(IRosterEntry entry) {
        // Each handler ignores its entry and refreshes the whole list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryRemoved(IRosterEntry entry) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onEntryUpdated2(IRosterEntry entry) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onPresenceUpdated(IRosterEntry entry, int type) {
        // Presence changes also refresh, which lets NearbyPlayerItem.isOnline pick up the new
        // state.
        adapter.notifyDataSetChanged();
    }
};
