/*
 * Task that stores one added entry and calls onEntryAdded2, even when it replaces an entry with
 * the same bare jid.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class RosterAddTask implements Runnable {
	private AbstractRosterHandler roster;
	private IRosterEntry entry;

	RosterAddTask(AbstractRosterHandler roster, IRosterEntry entry) {
		this.roster = roster;
		this.entry = entry;
	}

	@Override
	public final void run() {
		roster.putEntry(entry);
		roster.onEntryAdded2(entry);
	}
}
