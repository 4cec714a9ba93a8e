/*
 * Applies a presence change on the RosterCache's handler. It looks up presence.from in
 * bothEntries, stores the presence on that entry, re-indexes it through putEntry and reports
 * counts. Presence for contacts absent from bothEntries is ignored.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

final class PresenceUpdateTask2 implements Runnable {
    private RosterCache owner;
    private IPresence presence;

    PresenceUpdateTask2(RosterCache owner, IPresence presence){
        this.owner = owner;
        this.presence = presence;
    }

    @Override
    public void run() {
        IRosterEntry re = owner.bothEntries.get(presence.from);
        if (re != null) {
            re.presence = presence;
            owner.putEntry(re);
            owner.notifyCounts();
        }
    }
}
