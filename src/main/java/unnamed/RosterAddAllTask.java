/*
 * Task for a loaded roster: stores each entry in list order and calls onEntryAdded2 for it, even
 * when the jid was already stored.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.List;

final class RosterAddAllTask implements Runnable {
	private AbstractRosterHandler roster;
	private List entries;

	RosterAddAllTask(AbstractRosterHandler roster, List entries) {
		this.roster = roster;
		this.entries = entries;
	}

	@Override
	public final void run() {
		for (IRosterEntry e : (List<IRosterEntry>) entries) {
			roster.putEntry(e);
			roster.onEntryAdded2(e);
		}
	}
}
