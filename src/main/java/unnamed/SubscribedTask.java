/*
 * Applies a full list of active tables: array position i becomes tableId i through
 * setActiveTable2, and null slots remove items. It then selects the table named by the intent's
 * activeTableIndex extra. The default is -1, which selectTable turns into the first item when
 * nothing is selected yet.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.services.gameservice.entities.Table;

final class SubscribedTask implements Runnable {

    private ActiveTablesListener listener;
    private Table[] tables;

    SubscribedTask(ActiveTablesListener l, Table[] tables) {
        this.listener = l;
        this.tables = tables;
    }

    @Override
    public final void run() {
        for (int i = 0; i < tables.length; i++) {
            this.listener.setActiveTable2(tables[i], i);
        }
        Intent intent = this.listener.activity.getIntent();
        int tableIndex = intent.getIntExtra("activeTableIndex", -1);
        this.listener.activity.pagerAdapter.selectTable(tableIndex, false);
    }
}
