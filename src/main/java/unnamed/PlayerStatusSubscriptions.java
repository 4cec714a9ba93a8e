/*
 * Tracks which callers want status updates for each user id and whether that user is at a table or
 * in the lobby. The first listener for an id makes it send a subscribe request through the game
 * service, and later listeners for that id are answered at once from the cached status. Removing
 * the last listener sends an unsubscribe request and tells that listener. Incoming events, keyed
 * by their userId, update the cache and are then passed to the listeners for that id.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.List;

final class PlayerStatusSubscriptions extends EventDispatcher {

    @Override
    public long getKey(Object event) {
        // Events are routed by user id, the same key getKeyOf reads from each listener.
        return ((GameEvent) event).userId;
    }

    @Override
    public boolean notifyListeners(Object event, List listeners) {
        return handleStatusEvent((GameEvent) event, (List<PlayerStatusListener>) listeners);
    }

private GameService gameService;

@Override
public long getKeyOf(Object listener) throws RemoteException {
    return ((PlayerStatusListener) listener).getUserId();
}

@Override
public boolean isGlobal(Object listener) {
    return false;
}

@Override
public boolean removeListener(Object listener) {
    return removeListener((PlayerStatusListener) listener);
}

@Override
public void addListener(Object listener) {
    addListener((PlayerStatusListener) listener);
}

/**
 * Holds TRUE only for users last reported on a table; lobby events delete the entry, so no entry
 * means lobby.
 */
private LongSparseArray<Boolean> playerStatuses;

public PlayerStatusSubscriptions(GameService gameService) {
    super();
    playerStatuses = new LongSparseArray<Boolean>();
    this.gameService = gameService;
}

public synchronized void addListener(final PlayerStatusListener listener) {
    try {
        long userId = listener.getUserId();
        // The count is read before super.addListener, so zero means this is the first listener for
        // the id and a subscribe request is needed.
        if (getSubscriberCount(userId) == 0) {
            Log.d(TAG, "subscribing to player status (userId=" + userId + ")");
            TimestampMessage request = new TimestampMessage();
            request.setValue(listener.getUserId());
            gameService.sendMessage(GameService.newRequest().setMessage(request));
        } else {
            Log.d(TAG, "already subscribed to player status (userId=" + userId + ")");
            // notify listener about present state
            Boolean isOnTable = playerStatuses.get(userId);
            if (Boolean.TRUE.equals(isOnTable)) {
                listener.onPlayerOnTable();
            } else {
                listener.onPlayerOnLobby();
            }
        }
    } catch (RemoteException e) {}
    super.addListener(listener);
}

/**
 * Unsubscribes listener from given status.
 * @param listener
 * @return true if the listener was removed, otherwise false.
 */
public synchronized boolean removeListener(PlayerStatusListener listener) {
    // Removal comes first, so the count below is what remains; the unsubscribe request goes out
    // only when this call removed the last listener for the id.
    boolean result = super.removeListener(listener);
    try {
        long userId = listener.getUserId();
        if (result && (getSubscriberCount(userId) == 0)) {
            Log.d(TAG, "unsubscribing from player status (userId=" + userId + ")");
            DurationMessage request = new DurationMessage();
            request.setValue(userId);
            gameService.sendMessage(GameService.newRequest().setMessage(request));
            try {
                listener.onUnsubscribed();
            } catch (RemoteException e) {
                Log.w(TAG, "Error when unsubscribing player status listener", e);
            }
        } else {
            Log.d(TAG, "skipping unsubscribing from player status (userId=" + userId + ")");
        }
    } catch (RemoteException e) {}
    return result;
}

private int getSubscriberCount(long userId) {
    // A user id with no list in listenersByKey has zero subscribers.
    List<PlayerStatusListener> list = (List) listenersByKey.get(userId);
    return (list == null) ? 0 : list.size();
}

/**
 * Notifies all listeners of a new user status.
 * @param event
 * @param listeners
 * @return true if the event was handled.
 */
private boolean handleStatusEvent(GameEvent event, List<PlayerStatusListener> listeners) {
    boolean result = false;
    if (event.hasType) {
        GameEventType gameEventType = event.type;
        // Only PLAYER_ON_TABLE and PLAYER_ON_LOBBY are handled, and other types return false. The
        // cache is updated before any listener runs; a RemoteException ends the loop, but the
        // event still counts as handled.
        try {
            if (gameEventType == GameEventType.PLAYER_ON_TABLE) {
                playerStatuses.put(event.userId, Boolean.TRUE);
                for (PlayerStatusListener l : listeners) {
                    l.onPlayerOnTable();
                }
                result = true;
            } else if (gameEventType == GameEventType.PLAYER_ON_LOBBY) {
                playerStatuses.remove(event.userId);
                for (PlayerStatusListener l : listeners) {
                    l.onPlayerOnLobby();
                }
                result = true;
            }
        } catch (RemoteException e) {
            Log.e(TAG, "Error during handling user status event (eventType=" + gameEventType + ")");
            result = true;
        }
    }
    return result;
}
}
