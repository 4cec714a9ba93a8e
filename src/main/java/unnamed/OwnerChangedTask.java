/*
 * Sets a table summary's label to the new owner name on the UI thread and stores it through the
 * handler. The update is skipped when the label already matches. Ids that getTable can't find are
 * only logged as warnings.
 */
package unnamed;

import android.util.Log;

final class OwnerChangedTask implements Runnable {

    @Override
    public final void run() {
        Log.d(TableEventHandler.TAG, (new StringBuilder())
                .append("onOwnerChanged() tableId=").append(tableId)
                .append(" ownerName=").append(ownerName).toString());
        ReportSummary table = owner.getTable(tableId);
        if (table != null) {
            if (!AppUtils.objectsEqual(table.label, ownerName)) {
                owner.updateTable(table.setLabel(ownerName));
            }
        } else {
            Log.w(TableEventHandler.TAG, (new StringBuilder())
                    .append("onOwnerChanged(): unknown table with id ")
                    .append(tableId).toString());
        }
    }

    private TableEventHandler owner;
    private long tableId;
    private String ownerName;

    OwnerChangedTask(TableEventHandler owner, long tableId, String ownerName) {
        this.owner = owner;
        this.tableId = tableId;
        this.ownerName = ownerName;
    }
}
