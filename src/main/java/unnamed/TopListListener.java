/*
 * Callback contract for top list listeners; each method may throw RemoteException across binder
 * calls.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TopListListener extends IInterface {
	public long getListenerId() throws RemoteException;

	public void onListChanged(int topType) throws RemoteException;

	public void onRefresh() throws RemoteException;
}
