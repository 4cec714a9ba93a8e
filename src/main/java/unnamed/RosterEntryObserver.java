/*
 * Filters roster events to those whose numeric id equals entryId. Each matching event is passed to
 * the listener with the change code for its kind.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterEntryObserver extends AbstractRosterHandler {
	public long entryId;
	private RosterChangeListener listener;

	public RosterEntryObserver(long entryId, RosterChangeListener listener) {
		this.entryId = entryId;
		this.listener = listener;
	}

	@Override
	protected final void onEntryAdded2(IRosterEntry entry) {
		this.notifyListener(0, entry);
	}

	@Override
	protected final void onEntryRemoved(IRosterEntry entry) {
		this.notifyListener(1, entry);
	}

	@Override
	protected final void onEntryUpdated2(IRosterEntry entry) {
		this.notifyListener(2, entry);
	}

	@Override
	protected final void onPresenceUpdated(IRosterEntry entry, int presenceType) {
		// presenceType is dropped, so the listener only learns that presence changed.
		this.notifyListener(3, entry);
	}

	private void notifyListener(int changeCode, IRosterEntry entry) {
		// With a null listener or a different entry id, every event does nothing.
		if (this.listener != null && entry.getNumericId() == this.entryId) {
			this.listener.onRosterEntryChanged(changeCode, entry);
		}
	}

	/**
	 * Returns the inherited isBothSubscribed result for entryId.
	 */
	public final boolean matchesEntryId() {
		return this.isBothSubscribed(this.entryId);
	}
}
