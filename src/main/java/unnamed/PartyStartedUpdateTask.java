/*
 * Sets a table summary's active flag to started on the UI thread, writing it back through the
 * handler only when the flag changes. An id that getTable doesn't find is logged as a warning and
 * ignored.
 */
package unnamed;

import android.util.Log;

final class PartyStartedUpdateTask implements Runnable {

    @Override
    public final void run() {
        ReportSummary table = owner.getTable(tableId);
        if (table != null) {
            if (table.active != started) {
                owner.updateTable(table.setActive(started));
            }
        } else {
            Log.w(TableEventHandler.TAG, (new StringBuilder()).append("updatePartyStarted(): unknown table with id ").append(tableId).toString());
        }
    }

    private TableEventHandler owner;
    private long tableId;
    private boolean started;

    PartyStartedUpdateTask(TableEventHandler owner, long tableId, boolean started) {
        this.owner = owner;
        this.tableId = tableId;
        this.started = started;
    }
}
