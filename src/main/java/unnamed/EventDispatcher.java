/*
 * Routes events to listeners that are either global, hearing every event, or keyed, hearing only
 * events whose key matches theirs. Subclasses classify each listener (isGlobal, getKeyOf), key
 * each event (getKey) and perform delivery (notifyListeners). Registration changes are
 * synchronized on the dispatcher, and dispatch copies the matching lists under that lock and
 * delivers outside it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class EventDispatcher<Event, Listener> {

    public static final String TAG = EventDispatcher.class.getSimpleName();
    /**
     * removeListener drops a key once its list empties, and addListener recreates the list on
     * demand, so these methods leave no key mapped to an empty list.
     */
    public HashMap<Long, List<Listener>> listenersByKey;
    private List<Listener> unkeyedListeners;

    protected abstract long getKeyOf(Listener listener) throws RemoteException;

    protected abstract boolean isGlobal(Listener listener) throws RemoteException;

    protected abstract long getKey(Event event);

    protected abstract boolean notifyListeners(Event event, List<Listener> listeners);


    public EventDispatcher()
    {
        listenersByKey = new HashMap<Long, List<Listener>>();
        unkeyedListeners = new ArrayList<Listener>();
    }


    public synchronized void addListener(Listener listener)
    {
        // Exceptions from isGlobal or getKeyOf, including RemoteException, are caught and only
        // logged, so the caller gets no sign that the add failed.
        try {
            if (isGlobal(listener)) {
                if (!unkeyedListeners.contains(listener)) {
                    unkeyedListeners.add(listener);
                }
            }
            else {
                long key = getKeyOf(listener);
                List<Listener> listeners = listenersByKey.get(key);
                if (null==listeners) {
                    listeners = new ArrayList<Listener>();
                    listenersByKey.put(key, listeners);
                }

                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
        catch (Exception e) {
            Log.w(TAG, "Can't add events listener");
        }
    }


    public synchronized boolean removeListener(Listener listener)
    {
        try {
            if (isGlobal(listener)) {
                unkeyedListeners.remove(listener);
                return true;
            }
            else {
                long key = getKeyOf(listener);
                List<Listener> listeners = listenersByKey.get(key);
                if (null!=listeners) {
                    if (listeners.remove(listener)) {
                        if (listeners.isEmpty()) {
                            listenersByKey.remove(key);
                        }
                        return true;
                    }
                }
            }
        }
        catch (Exception e) {
            Log.w(TAG, "Can't remove events listener");
        }
        // Reached when a keyed listener is not registered under its key, or when isGlobal or
        // getKeyOf threw.
        return false;
    }


    // Global listeners get every event; keyed listeners only events with their key.
    public final boolean dispatch(Event event)
    {
        boolean result = false;
        long key = getKey(event);
        List<Listener> globals = null;
        List<Listener> listeners = null;
        // Only the copies are taken under the lock; delivery works on them after the lock is
        // released, so listeners added or removed during delivery do not change the lists being
        // iterated.
        synchronized (this) {
            if (!unkeyedListeners.isEmpty()) {
                globals = new ArrayList<Listener>(unkeyedListeners);
            }
            List<Listener> keyed = listenersByKey.get(key);
            if (null!=keyed) {
                listeners = new ArrayList<Listener>(keyed);
            }
        }

        if (null!=globals) {
            // Globals are notified first; the result is true if either notifyListeners call
            // returned true, and it stays false when no listener matched.
            result |= notifyListeners(event, globals);
        }

        if (null!=listeners) {
            result |= notifyListeners(event, listeners);
        }
        return result;
    }

}
