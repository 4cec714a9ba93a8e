/*
 * Passes table list changes from game events to every registered table events listener, and can
 * drop all listeners at once. onTableListEvent maps each of seven TABLE_LIST_* event types to one
 * listener callback. Each callback carries the event's tableId plus the fields that type needs. It
 * returns true for those types, and false for events with no type or another type.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableInfo;

final class TableListEventDispatcher extends ListenerList<GameEvent, TableEventsListener> {

public TableListEventDispatcher() {}

/**
 * Each listener gets onUnsubscribed before the list is emptied; a failing listener is logged and
 * the rest are still told.
 */
public synchronized void unsubscribeAll() {
    for (TableEventsListener l : listeners) {
        try {
            l.onUnsubscribed();
        } catch (RemoteException e) {
            Log.w(GameService.TAG, "Error when unsubscribing tables list listener", e);
        }
    }
    listeners.clear();
}

public final boolean onTableListEvent(GameEvent event) {
    boolean result = false;
    if (event.hasType) {
        GameEventType gameEventType = event.type;
        try {
            long tableId = event.tableId;
            if (gameEventType == GameEventType.TABLE_LIST_ON_GAME_FINISHED) {
                for (TableEventsListener l : listeners) {
                    l.onGameFinished(tableId);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_GAME_STARTED) {
                for (TableEventsListener l : listeners) {
                    l.onGameStarted(tableId);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                String ownerName = event.nick;
                for (TableEventsListener l : listeners) {
                    l.onOwnerChanged(tableId, ownerName);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_PLACE_BUSY) {
                int placeNumber = event.place;
                // The occupying user's id comes from the event's nested player.
                long userId = event.player.userId;
                for (TableEventsListener l : listeners) {
                    l.onPlaceBusy(tableId, userId, placeNumber);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                int placeNumber = event.place;
                for (TableEventsListener l : listeners) {
                    l.onPlaceEmpty(tableId, placeNumber);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_TABLE_CREATE) {
                // One ITableInfo is built from the event's tableInfo and handed to every listener.
                ITableInfo itableInfo = new ITableInfo(event.tableInfo);
                for (TableEventsListener l : listeners) {
                    l.onTableCreated(tableId, itableInfo);
                }
                result = true;
            } else if (gameEventType == GameEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                for (TableEventsListener l : listeners) {
                    l.onTableDestroyed(tableId);
                }
                result = true;
            }
        } catch (RemoteException e) {
            Log.w(GameService.TAG, "Error during handling TABLE_LIST event: " + gameEventType.getNumber(), e);
            result = true;
        }
    }
    return result;
}
}
