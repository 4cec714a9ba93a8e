/*
 * Task that removes the entry for a jid's lowercase bare form. It calls onEntryRemoved only if
 * such an entry existed, so an unknown jid is silent.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class RosterRemoveTask implements Runnable {
	private AbstractRosterHandler roster;
	private String jid;

	RosterRemoveTask(AbstractRosterHandler roster, String jid) {
		this.roster = roster;
		this.jid = jid;
	}

	@Override
	public final void run() {
		String bareJid = IntentFactory.getBareJid(jid).toLowerCase();
		IRosterEntry e = roster.entriesByJid.remove(bareJid);
		if (e != null) {
			roster.onEntryRemoved(e);
		}
	}
}
