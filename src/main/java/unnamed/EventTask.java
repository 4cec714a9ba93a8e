/*
 * Applies one table event on the manager's queue thread. It looks up the table and creates it when
 * a spectator-join reply arrives for an unknown id. The table then handles the event, and a newly
 * created table is opened in a slot afterwards. A spectator-leave reply or a TABLE_DESTROYED game
 * event then removes a joined table. Any exception is logged, tracked as an app event and triggers
 * a reconnect.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.gameservice.entities.Table;

final class EventTask implements Runnable {

    private EventRunnableFactory factory;
    private TableEvent event;

    EventTask(EventRunnableFactory factory, TableEvent event) {
        this.factory = factory;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            TableManager tableManager = factory.tableManager;
            TableEvent tableEvent = event;
            Table table;
            long tableId = tableEvent.tableId;
            boolean needOpenTable = false;
            table = tableManager.getTable(tableId);
            MessageType2 eventType = tableEvent.type;
            // Only COME_UP_SPECTATOR_RESPONSE may create a table, so events for any other unknown
            // id are logged and dropped.
            if (eventType == MessageType2.COME_UP_SPECTATOR_RESPONSE && table == null) {
                table = tableManager.getOrCreateTable(tableId);
                needOpenTable = true;
            }
            if (table != null) {
                Log.d(TableManager.TAG, ">> handle table event (" + eventType + ") in table #" +
                                        tableId);
                table.handleEvent(tableEvent);
                Log.d(TableManager.TAG, "<< handle table event (" + eventType + ") in table #" +
                                        tableId);
            } else {
                Log.d(TableManager.TAG, "Can't handle event for unknown table with id #" + tableId);
            }
            // Opening comes after handleEvent, so the table has processed the join reply before it
            // is placed in a slot and the join activity is started.
            if (needOpenTable) {
                tableManager.activeTables.openTable(tableId, true);
            }
            // The GameEvent cast is reached only for GAME_EVENT; a payload of another type throws
            // into the catch below.
            if (eventType == MessageType2.LEAVE_SPECTATOR_RESPONSE || (eventType ==
                                                                       MessageType2.GAME_EVENT &&
                                                                       ((GameEvent) tableEvent
                                                                            .payload).type ==
                                                                       GameEventType.TABLE_DESTROYED)) {
                Log.d(TableManager.TAG, "removing table with id #" + tableId);
                // joined is cleared before removeTable so that freeing the table's slot does not
                // send a seat release for it through releaseTableOnServer.
                if (table != null && table.joined) {
                    table.joined = false;
                    tableManager.removeTable(tableId);
                }
            }
        } catch (Exception e) {
            // The failure is tracked as caught_exception/start_reconnecting with the message and
            // full stack trace before the reconnect is requested.
            String errMessage = "Error during handling table event (" + event.type + ") for table #" +
                                event.tableId + ", starting reconnect";
            Log.e(TableManager.TAG, errMessage, e);
            BaseApplication application =
                (BaseApplication) factory.tableManager.appService.getApplication();
            application.trackEvent("caught_exception", "start_reconnecting",
                                       errMessage + Log.getStackTraceString(e), Long.valueOf(0L));
            ConnectionManager connectionManager =
                (ConnectionManager) factory.tableManager.appService.connectionManager;
            connectionManager.reconnect2(true);
        }
    }
}
