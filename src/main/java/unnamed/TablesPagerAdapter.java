/*
 * Pager adapter over TableItem pages kept sorted by tableId for ActiveTablesActivity.
 * ActiveTablesListener changes items directly and must call rebuildIds after each change so that
 * d(position) returns the matching tableId. It then repairs the selection through indexOfTable,
 * nextTableId and selectTable. selectTable moves selectedTableId, the pager's current page and the
 * selected state of activeTableViews together. The constructor registers the adapter on
 * activity.pager, and a(int) logs its calls as onPageSelected.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.ActiveTablesActivity;

import java.util.ArrayList;
import java.util.Comparator;

public final class TablesPagerAdapter extends dqw implements gd {
    final ActiveTablesActivity activity;
    public ArrayList<TableItem> items = new ArrayList<TableItem>();
    /**
     * -1 means no table is selected, and both selectTable and nextTableId treat it specially.
     */
    public int selectedTableId = -1;
    /**
     * Maps position to tableId, and is out of date until rebuildIds runs.
     */
    private SparseIntArray itemIds = new SparseIntArray();
    final Comparator<TableItem> comparator = new TableIdComparator();

    public TablesPagerAdapter(ActiveTablesActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        activity.pager.setOnPageChangeListener(this);
    }

    @Override
    public final Fragment c(int index) {
        TableItem item = items.get(index);
        Fragment result = item.getFragment();
        Log.d("ViewPager_Adapter", "getItem(" + index + ")=" + item + " f=" + result);
        return result;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final int a(Object o) {
        // -2 means the item is no longer present
        int result = -2;
        for (int i = 0; i < items.size(); i++) {
            TableItem item = items.get(i);
            // Matches by fragment identity, so the fragment of a replaced item gets -2.
            if (item.fragment == o) {
                result = i; break;
            }
        }
        Log.d("ViewPager_Adapter", "getItemPosition(" + o + ")=" + result + " items=" + items);
        return result;
    }

    @Override
    public final long d(int position) {
        // A position missing from itemIds returns 0 from SparseIntArray.get.
        return itemIds.get(position);
    }

    final void rebuildIds() {
        itemIds.clear();

        for (int i = 0; i < items.size(); i++) {
            TableItem item = items.get(i);
            itemIds.put(i, item.tableId);
        }
    }

    final int indexOfTable(int tableId) {
        int result = -1;
        for (int i = 0; i < items.size(); i++) {
            TableItem item = items.get(i);
            if (item.tableId == tableId) {
                result = i; break;
            }
        }
        return result;
    }

    final int nextTableId() {
        // Example: ids [0,2,5] with 2 selected give 5; with 5 selected there is no higher id, so 2
        // is returned. When the list is empty or holds only the selected id, Integer.MIN_VALUE is
        // returned.
        int nextTable = Integer.MAX_VALUE;
        int prevTable = Integer.MIN_VALUE;
        for (TableItem item : items) {
            int tid = item.tableId;
            if ((tid > selectedTableId) && (tid < nextTable)) {
                nextTable = tid;
            }
            if ((tid < selectedTableId) && (tid > prevTable)) {
                prevTable = tid;
            }
        }
        return (nextTable != Integer.MAX_VALUE) ? nextTable : prevTable;
    }

    public final void selectTable(int tableId, boolean scroll) {
        int itemIndex = indexOfTable(tableId);
        // An unknown id falls back to the first item only while nothing is selected yet.
        if ((itemIndex == -1) && !items.isEmpty() && (selectedTableId == -1)) {
            itemIndex = 0;
            tableId = items.get(0).tableId;
        }
        if ((itemIndex != -1) && (selectedTableId != tableId)) {
            int unselectedId = selectedTableId;
            // selectedTableId is set before setCurrentItem, so a call back into selectTable for
            // the same id, as a(int) makes, returns without effect.
            selectedTableId = tableId;
            activity.pager.setCurrentItem(itemIndex, scroll);
            if (unselectedId != -1) {
                // activeTableViews is indexed by tableId, not by position, so every id must be a
                // valid index into it.
                activity.activeTableViews[unselectedId].setSelected(false);
            }
            if (tableId != -1) {
                activity.activeTableViews[tableId].setSelected(true);
            }
            // When the first pending fragment is not the one now shown, the cached flag is cleared
            // and auto-switching is re-evaluated.
            if (!activity.pendingFragments.isEmpty() &&
                (activity.pendingFragments.get(0) != activity.getCurrentFragment())) {
                activity.app.setCachedFlag(false);
                activity.refreshAutoSwitch();
            }
        }
    }

    @Override
    public final void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void a(int position) {
        Log.i(ActiveTablesActivity.TAG, "onPageSelected(" + position + ")");
        // Turns the position into its tableId, so the selection is stored by id and survives
        // re-sorting.
        selectTable(items.get(position).tableId, false);
    }

    @Override
    public final void b(int state) {
        // 0 is the idle scroll state
        activity.pendingAllowed = (state == 0);
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);

        // The position is range-checked because the item may already have been removed. A
        // highlighted page sets the cashier button background to level 1, and any other page sets
        // it to 0.
        if ((position >= 0) && (position < items.size())) {
            TableItem item = items.get(position);
            if (activity.openCashierButton != null) {
                activity.openCashierButton.getBackground().setLevel(item.highlighted ? 1 : 0);
            }
        }
    }
}
