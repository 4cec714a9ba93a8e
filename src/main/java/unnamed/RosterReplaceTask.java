/*
 * Rebuilds the RosterCache from a full roster. It empties all three maps, re-adds each element
 * through putEntry, and reports counts once at the end. The raw list is cast item by item, so
 * every element must be an IRosterEntry.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.Iterator;
import java.util.List;

/**
 * Replace records in cache from roster.
 */
final class RosterReplaceTask implements Runnable {
    private RosterCache owner;
    private List entries;

    RosterReplaceTask(RosterCache owner, List entries){
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final void run() {
        owner.entriesByName.clear();
        owner.bothEntries.clear();
        owner.onlineEntries.clear();
        Iterator i = entries.iterator();
        while (i.hasNext()) {
            owner.putEntry((IRosterEntry)i.next());
        }
        owner.notifyCounts();
    }
}
