/*
 * Serves the binder calls of InfocenterManagerStub by forwarding each to a shared
 * InfocenterEventCache: listener registration edits its listener list, and the section calls map
 * onto addEvent, removeEvent, removeGroup and removeMatchingEvents.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

final class InfocenterManagerImpl extends InfocenterManagerStub {

    private InfocenterEventCache eventCache;

    InfocenterManagerImpl(InfocenterEventCache eventCache) {
        this.eventCache = eventCache;
    }

    @Override
    public final void registerListener(InfocenterListener listener) {
        InfocenterEventCache cache = eventCache;
        // A listener already in the list, by equals, is ignored, so it is neither added twice nor
        // sent a second snapshot.
        if (!cache.listeners.contains(listener)) {
            cache.listeners.add(listener);
            // hand the already cached events to the new listener
            List<Bundle> currentEvents;
            // The events are copied under lock so the snapshot is consistent, and the callback
            // runs afterwards without holding it.
            synchronized (cache.lock) {
                int size = cache.events.size();
                currentEvents = new ArrayList<Bundle>(size);
                for (int i = 0; i < size; i++) {
                    currentEvents.add(cache.events.valueAt(i));
                }
            }
            try {
                listener.onMessagesChanged(currentEvents);
            } catch (RemoteException e) {
                Log.w(InfocenterEventCache.TAG, "Error during handling subsription to infocenter events in listener: " + listener);
            }
        }
    }

    @Override
    public final void unregisterListener(InfocenterListener listener) {
        eventCache.listeners.remove(listener);
    }

    @Override
    public final void requestSectionWithArgs(int groupType, Bundle eventParams) {
        eventCache.addEvent(groupType, eventParams);
    }

    @Override
    public final void requestSection(int groupType) {
        // The int is passed to removeEvent, which looks it up as an event id.
        eventCache.removeEvent(groupType);
    }

    @Override
    public final void releaseSection(int groupType) {
        eventCache.removeGroup(groupType);
    }

    @Override
    public final void releaseSectionWithArgs(int groupType, Bundle eventParams) {
        eventCache.removeMatchingEvents(groupType, eventParams);
    }
}
