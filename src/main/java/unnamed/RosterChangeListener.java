package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public interface RosterChangeListener {
	/**
	 * change is the change code: 0 added, 1 removed, 2 updated, 3 presence.
	 */
	void onRosterEntryChanged(int change, IRosterEntry entry);
}
