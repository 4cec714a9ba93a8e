/*
 * Turns table-list callbacks into changes to the activity's TablesPagerAdapter items. Both
 * callbacks only log and post a task to the UI thread. Those tasks call setActiveTable2, which
 * adds, replaces or removes the TableItem for one id and keeps items sorted by tableId. It then
 * rebuilds the adapter's position-to-id map. Afterwards it either finishes the activity when no
 * items remain or repairs the selection. The items list belongs to TablesPagerAdapter and is
 * changed here directly.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.ActiveTablesActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.Collections;

public final class ActiveTablesListener extends ActiveTablesListListenerStub {

    final ActiveTablesActivity activity;

    public ActiveTablesListener(ActiveTablesActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onTablesChanged(Table oldTable, Table newTable, int tableId) {
        Log.i(ActiveTablesActivity.TAG, "onActiveTableChanged(" + tableId + ")=" + ActiveTablesActivity.tableIdOf(newTable));
        activity.runOnUiThread(new ActiveTableChangedTask(this, newTable, tableId, oldTable));
    }

    @Override
    public final void onActiveTablesChanged(Table[] activeTables) {
        Log.i(ActiveTablesActivity.TAG, "onSubscribed()");
        activity.runOnUiThread(new SubscribedTask(this, activeTables));
    }

    /**
     * index doubles as the TableItem's tableId, and a null table means that id is gone. Example:
     * with item ids [0,2], setActiveTable2(null, 2) removes the second item and leaves [0].
     */
    final void setActiveTable2(Table table, int index) {
        Log.i(ActiveTablesActivity.TAG, "setActiveTable(" + index + ")=" + ActiveTablesActivity.tableIdOf(table));

        TablesPagerAdapter tablesPagerAdapter = activity.pagerAdapter;
        String tableName = null;
        MultiPageMessage info = null;

        if (table != null) {
            tableName = table.tableInfo.title;

            info = table.tableInfo.owner;
        }
        Log.i("ViewPager_Adapter", "setGameFrame(" + index + ")=" + tableName);

        // Update ID
        TableItem item = new TableItem(tablesPagerAdapter);
        // TableItem.equals compares only tableId, so indexOf with this probe finds an existing
        // item with the same id.
        item.tableId = index;

        boolean itemsChanged = false;

        // If game is null then try to remove
        if (table == null) {
            int itemIndex = tablesPagerAdapter.items.indexOf(item);

            if (itemIndex != -1) {
                item = tablesPagerAdapter.items.remove(itemIndex);
                Log.i("ViewPager_Adapter", "remove item #" + itemIndex + " " + item);
                tablesPagerAdapter.notifyDataSetChanged();
                tablesPagerAdapter.rebuildIds();
                itemsChanged = true;
            }
        } else {
            item.table = table;

            if (table != null) {
                // Highlighted for tournament tables and tables played for jm.
                item.highlighted = ParamUtils.isTournament(info)
                        || (info != null && "jm".equals(ParamUtils.getStringParam("gamemoney", info.items)));
            }

            // Do we have item for such index?
            int itemIndex = tablesPagerAdapter.items.indexOf(item);

            if (itemIndex != -1) {
                // Replace table in holder
                TableItem oldItem = tablesPagerAdapter.items.get(itemIndex);
                // The id is unchanged, so the sort order holds without re-sorting. The new item
                // has no fragment yet, so getFragment builds a fresh one later.
                tablesPagerAdapter.items.set(itemIndex, item);
                Log.i("ViewPager_Adapter", "replace item #" + itemIndex + " " + oldItem + " -> " + item);
                tablesPagerAdapter.rebuildIds();
                tablesPagerAdapter.notifyDataSetChanged();
                itemsChanged = true;
            } else {
                // Add table to holder
                tablesPagerAdapter.items.add(item);
                // Sorting with TableIdComparator keeps ids ascending; for example, adding id 1 to
                // [0,2] gives [0,1,2]. rebuildIds must follow so that positions map to the right
                // ids.
                Collections.sort(tablesPagerAdapter.items, tablesPagerAdapter.comparator);
                tablesPagerAdapter.rebuildIds();
                Log.i("ViewPager_Adapter", "add item #" + tablesPagerAdapter.items.indexOf(item) + " " + item);
                tablesPagerAdapter.notifyDataSetChanged();
                itemsChanged = true;
            }
        }

        // dataSetChanged handler
        if (itemsChanged) {
            if (tablesPagerAdapter.items.isEmpty()) {
                // When the last table is gone, the whole activity is closed.
                tablesPagerAdapter.activity.finish();
            } else {
                boolean selectedExists = (tablesPagerAdapter.indexOfTable(tablesPagerAdapter.selectedTableId) != -1);
                // If there is no selected table then try to apply action to this index
                if (!selectedExists) {
                    // When the selected id has just been removed, nextTableId picks the nearest
                    // higher id, or else the nearest lower one. Example: selected id 2 is removed
                    // from [0,1,2,3], so 3 is selected.
                    tablesPagerAdapter.selectTable(tablesPagerAdapter.nextTableId(), false);
                }
                View[] views = tablesPagerAdapter.activity.activeTableViews;
                // After a removal, table is null here, and onTableUpdated receives it that way.
                tablesPagerAdapter.activity.onTableUpdated(table, index);
            }
        }
    }
}
