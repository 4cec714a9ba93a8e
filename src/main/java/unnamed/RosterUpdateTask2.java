/*
 * Re-indexes an updated entry through putEntry, which moves it in or out of bothEntries and
 * onlineEntries by its current subscription and presence, then reports counts.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Updates roster entry.
 *
 */
final class RosterUpdateTask2 implements Runnable {
    private RosterCache owner;
    private IRosterEntry entry;

    RosterUpdateTask2(RosterCache owner, IRosterEntry entry){
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        owner.putEntry(entry);
        owner.notifyCounts();
    }
}
