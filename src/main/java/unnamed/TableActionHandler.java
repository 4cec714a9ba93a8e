/*
 * Dispatches a table chosen in PlayerTablesDialog according to the action code fixed at
 * construction.
 */
package unnamed;

import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Handles various table actions
 */
public class TableActionHandler
{

    public ActivityHelper host;
    public int action;


    public TableActionHandler(ActivityHelper host, int action)
    {
        this.host = host;
        this.action = action;
    }


    public void handleTableAction(PlayerTablesDialog tablesDialog, ITableInfo tableInfo)
    {
        // Code 1 posts a TableUpdateTask to the UI thread. Code 2 starts a TableInfoLoaderThread
        // with the dialog's invite user id and nick. Any other code does nothing.
        if (action == 1)
        {
            host.activity.runOnUiThread(new TableUpdateTask(host, tableInfo));
        }
        else if (action == 2)
        {
            new TableInfoLoaderThread(host, tablesDialog.inviteUserId, tableInfo.message.id, tablesDialog.userNick).start();
        }
    }

}
