package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;

/**
 * Roster entries by jid. A presence update is stored on its entry, which is then updated and the
 * view refreshed.
 */
public abstract class RosterHolder {
    public final HashMap<String, IRosterEntry> roster = new HashMap<String, IRosterEntry>();

    public abstract void updateEntry(IRosterEntry entry);

    public abstract void refresh();
}
