/*
 * Holds a list of distinct listeners: adding one that is already present by equals does nothing,
 * and removing reports whether it was there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenerList<Event, Listener> {

    public List<Listener> listeners = new ArrayList<Listener>();

    public synchronized void addListener(Listener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public synchronized final boolean removeListener(Listener listener) {
        return listeners.remove(listener);
    }

}
