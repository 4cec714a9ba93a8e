/*
 * Wraps one table's info and holds blinds values and text cached by PlayerTablesAdapter; equality
 * and the hash use only the table id.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Player bean for displaying opened tables
 */
public final class PlayerTableItem
{

    public ITableInfo tableInfo;
    CharSequence cachedBlindsText;
    Long cachedSmallBlind;
    Long cachedBigBlind;
    
    private long tableId;


    public PlayerTableItem(ITableInfo tableInfo)
    {
        this.tableInfo = tableInfo;
        tableId = tableInfo.message.id;
    }


    @Override
    public final boolean equals(Object o)
    {
        return o instanceof PlayerTableItem && tableId == ((PlayerTableItem) o).tableId;
    }


    @Override
    public final int hashCode()
    {
        // Same folding as Long.hashCode: tableId 0x100000001 gives 0x100000000, which casts to int
        // 0.
        return (int) (tableId ^ (tableId >>> 32));
    }

}
