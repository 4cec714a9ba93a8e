/*
 * Runs on the UI thread to apply one table change reported to ActiveTablesListener.
 * setActiveTable2 first rebuilds the pager item for tableId. Then, when the old and new tables
 * both exist, both owners pass ParamUtils.isTournament, and both are the same runtime class, the
 * task finds the item with that id and calls getFragment on it, which creates the item's fragment
 * if it has none yet.
 */
package unnamed;

import com.renlano.client.android.app.activities.ActiveTablesActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

final class ActiveTableChangedTask implements Runnable {

    private ActiveTablesListener listener;
    private Table newTable;
    private int tableId;
    private Table oldTable;

    ActiveTableChangedTask(ActiveTablesListener listener, Table newTable, int tableId, Table oldTable) {
        this.listener = listener;
        this.newTable = newTable;
        this.tableId = tableId;
        this.oldTable = oldTable;
    }

    @Override
    public final void run() {
        // This runs before the lookup, so the item found below is the one this call just stored.
        this.listener.setActiveTable2(newTable, tableId);

        // Both tables are highlighted ones of the same game
        if ((oldTable != null) && (newTable != null) &&
               ParamUtils.isTournament(oldTable.tableInfo.owner) &&
               ParamUtils.isTournament(newTable.tableInfo.owner) &&
               oldTable.getClass() == newTable.getClass()) {

            TablesPagerAdapter adapter = this.listener.activity.pagerAdapter;
            int tableId = this.tableId;
            for (int i = 0; i < adapter.items.size(); i++) {
                TableItem item = adapter.items.get(i);
                if (item.tableId == tableId) {
                    item.getFragment(); break;
                }
            }

            ActiveTablesActivity.noOp();
        }
    }
}
