/*
 * Task that stores an updated entry but calls onEntryUpdated2 only when an existing entry was
 * replaced. An update for an unknown jid is stored without a callback.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class RosterUpdateTask implements Runnable {
	private AbstractRosterHandler roster;
	private IRosterEntry entry;

	RosterUpdateTask(AbstractRosterHandler roster, IRosterEntry entry) {
		this.roster = roster;
		this.entry = entry;
	}

	@Override
	public final void run() {
		if (roster.putEntry(entry)) {
			roster.onEntryUpdated2(entry);
		}
	}
}
