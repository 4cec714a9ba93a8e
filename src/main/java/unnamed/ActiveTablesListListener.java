package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for changes of the active tables list.
 */
public interface ActiveTablesListListener extends IInterface
{
	/**
	 * Called with the full list of active tables.
	 * 
	 * @param tables array of active tables
	 */
	void onActiveTablesChanged(com.renlano.client.android.services.gameservice.entities.Table[] tables) throws RemoteException;

	/**
	 * Called when one table of the active tables list changed.
	 * 
	 * @param oldTable
	 *            previous table, may be null
	 * @param newTable
	 *            new table, may be null
	 * @param previousTableIndex
	 *            index of the table in the list
	 */
	void onTablesChanged(com.renlano.client.android.services.gameservice.entities.Table oldTable, com.renlano.client.android.services.gameservice.entities.Table newTable, int previousTableIndex) throws RemoteException;
}
