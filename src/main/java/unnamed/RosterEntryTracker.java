package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;

/**
 * Keeps roster entries by their normalized id. A loaded batch is registered and added entry by
 * entry; a removed contact leaves the map and is reported to onEntryRemoved.
 */
public abstract class RosterEntryTracker {
    public final HashMap<String, IRosterEntry> entries = new HashMap<String, IRosterEntry>();

    public abstract void registerEntry(IRosterEntry entry);

    public abstract void addEntry(IRosterEntry entry);

    public abstract void onEntryRemoved(IRosterEntry entry);
}
