/*
 * Task that stores a presence on the roster entry matching the presence's lowercase bare jid, then
 * calls onPresenceUpdated with the status. Presences for jids not in the roster are dropped
 * without a callback.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

final class PresenceUpdateTask implements Runnable {
	private AbstractRosterHandler roster;
	private IPresence presence;
	private int status;

	PresenceUpdateTask(AbstractRosterHandler roster, IPresence presence, int status) {
		this.roster = roster;
		this.presence = presence;
		this.status = status;
	}

	@Override
	public final void run() {
		String jid = IntentFactory.getBareJid(presence.jid).toLowerCase();
		IRosterEntry e = roster.entriesByJid.get(jid);
		if (e != null) {
			e.presence = presence;
			roster.onPresenceUpdated(e, status);
		}
	}
}
