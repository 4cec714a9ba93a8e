/*
 * Orders TableItem objects by ascending tableId through AppUtils.compareInts. TablesPagerAdapter
 * uses it to keep its items sorted.
 */
package unnamed;

import java.util.Comparator;

final class TableIdComparator implements Comparator {

    @Override
    public final int compare(Object object1, Object object2) {
        TableItem table1 = (TableItem) object1;
        TableItem table2 = (TableItem) object2;
        return AppUtils.compareInts(table1.tableId, table2.tableId);
    }
}
