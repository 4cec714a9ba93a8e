/*
 * Keeps table objects by id, builds them through a TableFactory whose class is named in string
 * resources, and runs incoming table events one at a time as EventTasks on a
 * SingleThreadTaskQueue. Events are accepted only between init and deinit. Removing a table
 * notifies and clears its listeners, drops its chat history and takes it out of the
 * TableSlotManager's queue and slots. The slot manager in turn reads tables through getTable and
 * uses this class's appService.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.HashMap;

public class TableManager {
    public static final String TAG = TableManager.class.getSimpleName();

    /**
     * <TableId, TableInstance>
     */
    HashMap<Long, Table> tables = new HashMap<Long, Table>();
    public TableSlotManager activeTables = new TableSlotManager(this);
    private TableFactory tableFactory;
    SingleThreadTaskQueue<TableEvent> queueProcessor;
    boolean initialized;

    AppService appService;

    public TableManager(AppService appService) {
        this.appService = appService;
        String factoryClassName = appService.getString(R.string.class_TableFactory_name);
        try {
            // The class is loaded by reflection and needs an accessible no-argument constructor;
            // on failure the error is logged and tableFactory stays null.
            tableFactory = (TableFactory) Class.forName(factoryClassName).newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Can't create the TableFactory, please check the 'strings.xml' ('class_TableFactory_name')", e);
        }
    }

    /**
     * Synchronized with deinit and putEventToQueue2, so no event is queued while the queue is
     * being built or torn down; a second call only logs a warning.
     */
    public final synchronized void init() {
        if (!initialized) {
            Log.d(TAG, "TableManager initialization");
            queueProcessor = new SingleThreadTaskQueue<TableEvent>("TableManagerQueueProcessor",
                                                                   new EventRunnableFactory(this),
                                                                   new TableEvent(-1L, null, null));
            queueProcessor.start2();
            initialized = true;
            Log.d(TAG, "TableManager initialized");
        } else {
            Log.w(TAG, "TableManager already initialized");
        }
    }

    public final synchronized void deinit() {
        if (initialized) {
            Log.d(TAG, "TableManager deinitialization");
            queueProcessor.stop();
            queueProcessor.awaitShutdown();
            queueProcessor = null;
            initialized = false;
            Log.d(TAG, "TableManager deinitialized");
        } else {
            Log.w(TAG, "TableManager is not initialized, but deInit() called");
        }
    }

    /**
     * Hands an event to the worker thread. Events that arrive before init or after deinit are
     * logged and discarded, and if enqueue is refused a reconnect starts instead.
     */
    public final synchronized void putEventToQueue2(TableEvent tableEvent) {
        if (initialized) {
            Log.d(TAG,
                  "put event to queue (" + tableEvent.type + ") for table #" + tableEvent.tableId);
            if (!queueProcessor.enqueue(tableEvent)) {
                Log.e(TAG, "Can't put the event to queue processor, starting reconnect");
                ConnectionManager connectionManager =
                    (ConnectionManager) appService.connectionManager;
                connectionManager.reconnect2(true);
            }
        } else {
            Log.w(TAG, "TableManager is not initialized, but putEventToQueue() called (" +
                       tableEvent.type + ") for table #" + tableEvent.tableId);
        }
    }

    public final Table getTable(long tableId) {
        return tables.get(tableId);
    }

    /**
     * A new table gets activeTableIndex -1, which makes openTable queue it with slotIndex -1,
     * meaning the first free slot.
     */
    public final Table getOrCreateTable(long tableId) {
        Table table = tables.get(tableId);
        if (table == null) {
            table = tableFactory.createTable(tableId, appService);
            table.activeTableIndex = -1;
            tables.put(tableId, table);
        }
        return table;
    }

    /**
     * Returns true only when the table was registered; the slot and queue cleanup runs either way,
     * so a leftover slot entry for this id is still freed.
     */
    public final boolean removeTable(long tableId) {
        Table table = tables.remove(tableId);
        if (table != null) {
            // Listeners are told first and the lists are cleared afterwards; each remote failure
            // is skipped so the remaining listeners still hear about it.
            for (GameActionsListener listener : table.gameActionsListeners) {
                try {
                    listener.onFinished();
                } catch (RemoteException e) {
                }
            }
            Log.d(Table.TAG, "clearing all game action listeners");
            table.gameActionsListeners.clear();

            for (SpectatorListener listener : table.spectatorListeners) {
                try {
                    listener.onPlayersCleared();
                } catch (RemoteException e) {
                }
            }
            Log.d(Table.TAG, "clearing all spectators list listeners");
            table.spectatorListeners.clear();

            table.spectators = null;

            // Chat history is kept per room JID derived from the table id, so it is removed
            // together with the table.
            MessagingService service = appService.getModule5();
            String roomJid = service.buildRoomJid(tableId);
            service.messageStore.removeHistory(roomJid);
        }
        {
            TableSlotManager activeTables = this.activeTables;
            // Holding the slot manager's lock keeps openTable and processQueue from changing the
            // queue during removal; processQueue re-enters the same monitor, which Java allows.
            synchronized (activeTables.requestQueue) {
                if (activeTables.isTableQueued(tableId)) {
                    // If this table's request is the one being served, processQueue(true) drops it
                    // and moves on to the next request.
                    if (activeTables.currentRequest != null &&
                        activeTables.currentRequest.tableId == tableId) {
                        activeTables.processQueue(true);
                    }
                    // The index advances only when nothing was removed, because remove shifts
                    // later entries down: for ids [7, 7, 9], removing 7 checks index 0 twice and
                    // then keeps 9.
                    for (int i = 0; i < activeTables.requestQueue.size(); ) {
                        if (activeTables.requestQueue.get(i).tableId == tableId) {
                            activeTables.requestQueue.remove(i);
                        } else {
                            i++;
                        }
                    }
                }

                // Setting the slot to null releases the seat if the table is still joined and
                // notifies the slot listeners.
                for (int i = 0; i < activeTables.activeTables.length; i++) {
                    Table t = activeTables.activeTables[i];
                    if (t != null && t.tableId == tableId) {
                        activeTables.setActiveTable(null, i, false);
                        break;
                    }
                }
            }
        }
        return table != null;
    }

    public final void activateTable(Table table, boolean joinOnOpen) {
        if (table != null) {
            activeTables.openTable(table.tableId, joinOnOpen);
        }
    }

    public static void setTableIndex(Table table, int index) {
        table.activeTableIndex = index;
    }

}
