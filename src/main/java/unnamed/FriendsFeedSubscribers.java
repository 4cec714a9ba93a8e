package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** Listeners subscribed to the friends feed, and the ids of records marked read. */
public final class FriendsFeedSubscribers {
    public final ArrayList listeners = new ArrayList();
    public final HashSet<Long> readRecords = new HashSet<Long>();

    public final synchronized void addListener(FriendsFeedListenerNative listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized boolean removeListener(FriendsFeedListenerNative listener) {
        return listeners.remove(listener);
    }

    public final synchronized void markAsRead(long recordId) {
        readRecords.add(recordId);
    }
}
