package unnamed;

import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

/** Gets the table picked in a PlayerTablesDialog (PrefsWriter opens it or invites to it). */
public interface PlayerTablesListener {
    void onTableSelected(PlayerTablesDialog dialog, ITableInfo tableInfo);
}
