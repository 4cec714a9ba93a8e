/*
 * One pager page: a table, its id, a highlight flag, and a fragment built lazily through the
 * adapter's activity.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public final class TableItem {
    private TablesPagerAdapter adapter;
    public int tableId;
    public Fragment fragment;
    public Table table;
    public boolean highlighted;

    public TableItem(TablesPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses tableId only, which lets ActiveTablesListener find an item with a probe
        // that has nothing else set.
        return (o instanceof TableItem) ?
                (this.tableId == ((TableItem) o).tableId) :
                super.equals(o);
    }

    public final Fragment getFragment() {
        // Built on first use and then kept; table must be non-null at that point. toString also
        // calls this, so logging an item creates its fragment.
        if (fragment == null) {
            fragment = adapter.activity.getTableFragment(new ITableInfo(table.tableInfo));
        }
        return fragment;
    }

    @Override
    public final String toString() {
        return getFragment().toString();
    }
}
