/*
 * Caches the user's roster in three maps that are changed only by tasks posted to a Handler. new
 * Handler() binds to the constructing thread's Looper, so all map updates run on that thread.
 * entriesByName holds every entry, bothEntries those with BOTH subscription, and onlineEntries the
 * subset whose presence is available. Each task ends with notifyCounts, which calls the
 * CountListener only when a count has moved.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;
import java.util.List;

/**
 * Cache for user's roster and build indexes for fast check.
 */
public final class RosterCache extends RosterEventsListenerStub {
    /**
     * Starting at -1 makes the first notifyCounts report, even when both counts are zero.
     */
    private int lastBothCount = -1;
    private int lastOnlineCount = -1;
    private Handler handler = new Handler();
    HashMap<String, IRosterEntry> entriesByName = new HashMap<String, IRosterEntry>();
    HashMap<String, IRosterEntry> bothEntries = new HashMap<String, IRosterEntry>();
    HashMap<String, IRosterEntry> onlineEntries = new HashMap<String, IRosterEntry>();
    private CountListener countListener;

    public RosterCache(CountListener countListener) {
        this.countListener = countListener;
    }

    private void post(Runnable r){
        handler.post(r);
    }

    @Override
    public final void onRosterLoaded(List<IRosterEntry> list) {
        post(new RosterReplaceTask(this, list));
    }

    @Override
    public final void onEntryAdded(IRosterEntry rosterEntry) {
        post(new RosterAddTask2(this, rosterEntry));
    }

    @Override
    public final void onEntryUpdated(IRosterEntry rosterEntry){
        post(new RosterUpdateTask2(this, rosterEntry));
    }

    @Override
    public final void onContactRemoved(String jid) {
        post(new RosterRemoveTask(this, jid));
    }

    @Override
    public final void onPresenceChanged(IPresence presence, int type) {
        post(new PresenceUpdateTask2(this, presence));
    }

    /** Puts single entry to cache and adds it to other maps. */
    final void putEntry(IRosterEntry entry) {
        // Keys are the lowercased getBareAddress result, so addresses differing only in letter
        // case share one slot.
        final String key = ConnectionUtils.getBareAddress(entry.user).toLowerCase();
        entriesByName.put(key, entry);
        // Entries not subscribed BOTH are removed from the two other maps, so a downgraded
        // subscription drops out of the counts.
        if (entry.subscription == RosterSubscriptionType.BOTH) {
            bothEntries.put(key, entry);
            if (entry.presence != null && entry.presence.isAvailable()) {
                onlineEntries.put(key, entry);
            } else {
                onlineEntries.remove(key);
            }
        } else {
            bothEntries.remove(key);
            onlineEntries.remove(key);
        }
    }

    final void notifyCounts() {
        int bothCount = bothEntries.size(),
            onlineCount = onlineEntries.size();
        // Either count moving triggers the callback, but only the BOTH count is passed. For
        // example, both 5→5 with online 2→3 still calls onCountChanged(5).
        if (lastBothCount != bothCount || lastOnlineCount != onlineCount) {
            lastBothCount = bothCount;
            lastOnlineCount = onlineCount;
            if(countListener!=null){
                countListener.onCountChanged(lastBothCount);
            }
        }
    }
}
