/*
 * Places tables into four display slots and handles requests to open them one at a time. openTable
 * either reuses the slot a table already holds or queues a PendingTableOpen. processQueue serves
 * one request as currentRequest, filling the requested slot or the first free one. When every slot
 * is taken it leaves that request current and enqueues a too-many-tables dialog. setActiveTable
 * swaps tables and notifies listeners, and requestQueue is also the lock for the queue and
 * currentRequest.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.List;

public class TableSlotManager {
    public static final String TAG = TableSlotManager.class.getSimpleName();

    /**
     * While this stays non-null after the full-slots dialog, processQueue(false) takes no further
     * requests; only a call with afterCurrent true moves on.
     */
    public PendingTableOpen currentRequest;

    public Table[] activeTables = new Table[4];
    List<PendingTableOpen> requestQueue = new ArrayList<PendingTableOpen>();
    public final TableManager tableManager;

    public TableSlotManager(TableManager tableManager) {
        this.tableManager = tableManager;
    }

    public final void openTable(long tableId, boolean joinOnOpen) {
        boolean processQueue = false;
        synchronized (requestQueue) {
            int index = findActiveIndex(tableId);
            // A table that already has a slot is not queued again; its index is refreshed and, if
            // asked, the join activity starts at once.
            if (index == -1) {
                if (!isTableQueued(tableId)) {
                    Table table = tableManager.getTable(tableId);
                    PendingTableOpen request = new PendingTableOpen();
                    request.tableId = tableId;
                    // Copies the table's slot, where -1 for a new table asks for any free slot;
                    // the table must already be registered in the manager.
                    request.slotIndex = table.activeTableIndex;
                    request.joinOnOpen = joinOnOpen;
                    requestQueue.add(request);
                    processQueue = true;
                }
            } else {
                Log.d(TAG, "Table with the given id #" + tableId + " is already activated - opening it immediately");
                Table table = tableManager.getTable(tableId);
                if (table != null) {
                    table.activeTableIndex = index;
                    if (joinOnOpen) {
                        startJoinActivity(table);
                    }
                }
            }
        }
        // Queue processing runs after the lock is released, and processQueue takes the lock itself
        // for each step.
        if (processQueue) {
            processQueue(false);
        }
    }

    /**
     * With afterCurrent true the current request counts as finished before the next is taken; each
     * placed request sets it again, so the loop drains the queue until it is empty or a request
     * waits on the dialog.
     */
    public final void processQueue(boolean afterCurrent) {
        boolean running = true;
        while (running) {
            synchronized (requestQueue) {
                if (afterCurrent) {
                    currentRequest = null;
                }
                running = false;
                if (currentRequest == null && !requestQueue.isEmpty()) {
                    currentRequest = requestQueue.remove(0);
                    running = true;
                }
            }

            if (!running) {
                break;
            }

            Table table = tableManager.getTable(currentRequest.tableId);
            // A request with a fixed slot index takes that slot and replaces whatever table is
            // there.
            if (currentRequest.slotIndex != -1) {
                setActiveTable(table, currentRequest.slotIndex, currentRequest.joinOnOpen);
                afterCurrent = true;
            } else {
                int index = -1;
                // Takes the lowest empty slot: with slots [A, null, B, null] the table goes to
                // slot 1.
                for (int i = 0; i < activeTables.length; i++) {
                    if (activeTables[i] == null) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    setActiveTable(table, index, currentRequest.joinOnOpen);
                    afterCurrent = true;
                } else {
                    // No free slot: show the too-many-tables dialog
                    AppService appService = tableManager.appService;

                    ITableInfo[] iActiveTables = new ITableInfo[activeTables.length];
                    // Every slot is occupied here because the search found no null, so each entry
                    // has tableInfo to copy.
                    for (int i = 0; i < activeTables.length; i++) {
                        iActiveTables[i] = new ITableInfo(activeTables[i].tableInfo);
                    }
                    Bundle state = new Bundle();
                    state.putParcelableArray("activeTables", iActiveTables);
                    state.putParcelable("pendingActiveTable", new ITableInfo(table.tableInfo));
                    Resources resources = appService.getResources();
                    appService.appHelper.enqueueDialog(
                        GameActivitiesOverflowActivity.PendingDialogFragment.class, state,
                        resources.getString(R.string.notification_title_too_many_tables_opened),
                        resources.getString(R.string.notification_text_too_many_tables_opened));
                    // Breaking with currentRequest still set keeps this request current, so it is
                    // not retried on its own.
                    break;
                }
            }
        }
    }

    /**
     * Counts the request in progress as queued too; the callers shown here hold the requestQueue
     * lock.
     */
    final boolean isTableQueued(long tableId) {
        if (currentRequest == null || currentRequest.tableId != tableId) {
            for (PendingTableOpen request : requestQueue) {
                if (request.tableId == tableId) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    private int findActiveIndex(long tableId) {
        int index = -1;
        for (int i = 0; i < activeTables.length; i++) {
            if (activeTables[i] != null && activeTables[i].tableId == tableId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns false and changes nothing when the slot already holds an equal table per
     * AppUtils.objectsEqual. Example: with T in slot 2 and X in slot 0, setActiveTable(T, 0,
     * false) empties slot 2 and reports (T, null, 2), puts T in slot 0, releases X's seat if X is
     * joined, and then reports (X, T, 0).
     */
    public final boolean setActiveTable(Table table, int index, boolean joinOnOpen) {
        boolean result;
        Table existing = activeTables[index];
        if ((result = !AppUtils.objectsEqual(existing, table))) {

            if (table != null) {
                int tableIndex = findActiveIndex(table.tableId);
                if (tableIndex >= 0 && tableIndex != index) {
                    activeTables[tableIndex] = null;
                    synchronized (listeners) {
                        for (ActiveTablesListListener listener : listeners) {
                            try {
                                listener.onTablesChanged(table, null, tableIndex);
                            } catch (Exception e) {
                                Log.e(TAG, "Error occured during handling the changes of active tables list", e);
                            }
                        }
                    }
                }
            }
            activeTables[index] = table;
            if (existing != null) {
                // Only a joined table that loses its slot releases its seat on the server.
                if (existing.joined) {
                    releaseTableOnServer(existing.tableId);
                }
            }
            if (table != null) {
                table.activeTableIndex = index;
            }
            // Each listener's exception is logged and skipped, so one failing listener does not
            // stop the others.
            synchronized (listeners) {
                for (ActiveTablesListListener listener : listeners) {
                    try {
                        listener.onTablesChanged(existing, table, index);
                    } catch (Exception e) {
                        Log.e(TAG, "Error occured during handling the changes of active tables list", e);
                    }
                }
            }
            if (table != null) {
                if (joinOnOpen) {
                    startJoinActivity(table);
                }
            }
        }
        return result;
    }

    /**
     * Passes the table's slot index to the join screen; FLAG_ACTIVITY_NEW_TASK is OR-ed in because
     * Android needs it when an activity is started from a non-Activity context.
     */
    private void startJoinActivity(Table table) {
        Intent intent = IntentFactory.createIntent("ACTION_JOIN_GAME");
        intent.putExtra("activeTableIndex", table.activeTableIndex);
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        tableManager.appService.startActivity(intent);
    }

    /**
     * setActiveTable iterates this list under its own monitor, so changes to it need the same
     * lock.
     */
    public List<ActiveTablesListListener> listeners = new ArrayList<ActiveTablesListListener>();

    /**
     * Asks the game service to leave the seat at the table; a RemoteException is ignored.
     */
    public final void releaseTableOnServer(long tableId) {
        GameService gameServiceModule = tableManager.appService.getModule2();
        try {
            ((IGameService) gameServiceModule.getValue()).leaveTableSeat(tableId);
        } catch (RemoteException e) {
        }
    }
}
