/*
 * Adds or replaces one entry in the RosterCache maps through putEntry, then reports counts; it
 * runs on the cache's handler.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

final class RosterAddTask2 implements Runnable {
    private RosterCache owner;
    private IRosterEntry entry;

    RosterAddTask2(RosterCache owner, IRosterEntry entry){
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        owner.putEntry(entry);
        owner.notifyCounts();
    }
}
