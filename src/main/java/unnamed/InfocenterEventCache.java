/*
 * Keeps events as Bundles indexed two ways, by group type and by a generated event id, and tells
 * registered listeners about changes. addEvent tags each bundle with both keys and files it in
 * both maps; removeEvent, removeGroup and removeMatchingEvents read those tags back to keep the
 * maps in step. Counter and map access happens under lock. Listener callbacks walk a copy-on-write
 * list, and a listener that throws RemoteException is logged and skipped so the rest are still
 * notified.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("deprecation")
public class InfocenterEventCache {

    public static final String TAG = InfocenterEventCache.class.getSimpleName();

    /**
     * Source of event ids: each addEvent takes the current value and increments it under lock, so
     * ids start at 0 and are not handed out twice.
     */
    private int nextEventId = 0;
    /**
     * Guards nextEventId and both maps; InfocenterManagerImpl also holds it while copying events
     * for a new listener.
     */
    Object lock = new Object();
    /**
     * keys is groups, values - events
     */
    private SparseArray<List<Bundle>> groupedEvents = new SparseArray<List<Bundle>>();
    /**
     * keys is eventIds, values - events
     */
    SparseArray<Bundle> events = new SparseArray<Bundle>();
    /**
     * Copy-on-write, so each notify loop walks a snapshot and listeners registered or removed
     * meanwhile cannot break the iteration.
     */
    List<InfocenterListener> listeners = new CopyOnWriteArrayList<InfocenterListener>();

    public final void addEvent(int groupType, Bundle event) {
        List<Bundle> groupEvents;
        int eventId;
        synchronized (lock) {
            eventId = nextEventId;
            nextEventId++;
        }
        // The caller's bundle itself is tagged and stored; removeEvent and removeGroup later read
        // groupType and eventId from it to find both map entries.
        event.putInt("groupType", groupType);
        event.putInt("eventId", eventId);
        synchronized (lock) {
            groupEvents = groupedEvents.get(groupType);
            if (groupEvents == null) {
                // Copy-on-write so removeMatchingEvents can keep iterating this list while
                // removeEvent deletes from it.
                groupEvents = new CopyOnWriteArrayList<Bundle>();
                groupedEvents.put(groupType, groupEvents);
            }
            groupEvents.add(event);
            events.put(eventId, event);
        }
        // Called after the lock is released, so listener callbacks do not block other cache
        // operations.
        notifyEventAdded(groupType, event);
    }

    public final void removeMatchingEvents(int groupType, Bundle params) {
        synchronized (lock) {
            List<Bundle> groupEvents = groupedEvents.get(groupType);
            if (groupEvents != null) {
                for (Bundle event : groupEvents) {
                    // an event matches only when params has at least one key and all values are equal
                    boolean equal = false;
                    for (String key : params.keySet()) {
                        Object paramsValue = params.get(key);
                        Object eventValue = event.get(key);
                        if (!AppUtils.objectsEqual(eventValue, paramsValue)) {
                            equal = false;
                            break;
                        }
                        equal = true;
                    }
                    if (equal) {
                        // removeEvent takes lock again; Java monitors are reentrant, so this
                        // nested call does not deadlock.
                        removeEvent(event.getInt("eventId"));
                    }
                }
            }
        }
    }

    public final void removeEvent(int eventId) {
        int groupType = 0;
        boolean event_exists = false;
        boolean groupRemoved = false;
        synchronized (lock) {
            int index = events.indexOfKey(eventId);
            if (index >= 0) {
                Bundle event = events.valueAt(index);
                groupType = event.getInt("groupType");

                event_exists = true;
                events.removeAt(index);

                List<Bundle> groupEvents = groupedEvents.get(groupType);
                // Removes the same instance that addEvent put in both maps.
                groupEvents.remove(event);
                // Empty groups are dropped, so groupedEvents only holds non-empty lists and
                // listeners then get onSectionChanged instead of onSectionCountChanged.
                if (groupEvents.isEmpty()) {
                    groupedEvents.remove(groupType);
                    groupRemoved = true;
                }
            }
        }
        // An unknown eventId leaves the maps alone and notifies nobody.
        if (event_exists) {
            if (groupRemoved) {
                notifyGroupRemoved(groupType);
            } else {
                Iterator<InfocenterListener> it = listeners.iterator();
                while (it.hasNext()) {
                    InfocenterListener listener = it.next();
                    try {
                        listener.onSectionCountChanged(groupType, eventId);
                    } catch (RemoteException e) {
                        Log.w(TAG, "Error during handling group event removed event in listener: " + listener);
                    }
                }
            }
        }
    }

    public final void removeGroup(int groupType) {
        boolean groupRemoved = false;
        synchronized (lock) {
            int index = groupedEvents.indexOfKey(groupType);
            if (index >= 0) {
                List<Bundle> groupEvents = groupedEvents.valueAt(index);
                groupedEvents.removeAt(index);
                // The list is already detached from groupedEvents; each of its events is also
                // dropped from the id index so both maps stay consistent.
                for (Bundle event : groupEvents) {
                    events.remove(event.getInt("eventId"));
                }
                groupRemoved = true;
            }
        }
        // Only an existing group triggers onSectionChanged; an unknown groupType does nothing.
        if (groupRemoved) {
            notifyGroupRemoved(groupType);
        }
    }

    private void notifyEventAdded(int groupType, Bundle event) {
        Iterator<InfocenterListener> it = listeners.iterator();
        while (it.hasNext()) {
            InfocenterListener listener = it.next();
            try {
                listener.onSectionDataChanged(groupType, event);
            } catch (RemoteException e) {
                Log.w(TAG, "Error during handling new group event in listener: " + listener);
            }
        }
    }

    private void notifyGroupRemoved(int groupType) {
        Iterator<InfocenterListener> it = listeners.iterator();
        while (it.hasNext()) {
            InfocenterListener listener = it.next();
            try {
                listener.onSectionChanged(groupType);
            } catch (RemoteException e) {
                Log.w(TAG, "Error during handling group removed event in listener: " + listener);
            }
        }
    }
}
