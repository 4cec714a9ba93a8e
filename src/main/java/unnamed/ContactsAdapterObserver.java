/*
 * Roster handler that redraws ContactsAdapter whenever a roster entry is added, removed or
 * updated, or a presence changes. It passes no entry details on, so bindView re-reads everything,
 * including presence through isAvailable.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class ContactsAdapterObserver extends AbstractRosterHandler {
    private ContactsAdapter adapter;

    public ContactsAdapterObserver(ContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final void onEntryAdded2(IRosterEntry entry) {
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
    protected final void onPresenceUpdated(IRosterEntry entry, int presenceStatus) {
        adapter.notifyDataSetChanged();
    }
}
