package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

/** A row of the player's tables dialog: the table and its data. */
public final class TableListItem {
    public ITableInfo table;
    public Object tableData;
}
