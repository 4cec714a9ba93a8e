package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listeners of one kind of club events, with the club infos last sent to them (by club id). A
 * broadcast to the registry drops those cached infos, so the next subscriber asks the server again.
 */
public final class ListenerRegistry {
    public final HashMap<Long, Object> clubInfos = new HashMap<Long, Object>();
    private final ArrayList<Object> listeners = new ArrayList<Object>();

    public final synchronized void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized boolean remove(Object listener) {
        return listeners.remove(listener);
    }

    public final synchronized void handleBroadcast() {
        clubInfos.clear();
    }
}
