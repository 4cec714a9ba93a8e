/*
 * Orders TableItem2 entries by table id from highest to lowest, then by level and then by value
 * id, both ascending.
 */
package unnamed;

import java.util.Comparator;

final class TableComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        TableItem2 tableitem2 = (TableItem2)obj;
        TableItem2 tableitem2_1 = (TableItem2)obj1;
        // Negating the result reverses the order, so ids 12 and 5 put 12 first.
        int j = -AppUtils.compareLongs(tableitem2.getTableId(), tableitem2_1.getTableId());
        int i = j;
        if(j == 0)
        {
            j = AppUtils.compareInts(tableitem2.value.level, tableitem2_1.value.level);
            i = j;
            if(j == 0)
                i = AppUtils.compareLongs(tableitem2.value.id, tableitem2_1.value.id);
        }
        return i;
    }
}
