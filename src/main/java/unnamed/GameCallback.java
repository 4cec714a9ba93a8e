/*
 * Binder callback interface for seat and table events; every method declares RemoteException,
 * since a call may cross process boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface GameCallback extends IInterface {
	void onReset() throws RemoteException;

	void onSeatJoined(IGameAdsInfoListener seat) throws RemoteException;

	void onSeatLeft(IGameAdsInfoListener seat) throws RemoteException;

	void onTableClosed(HomeAdsListener listener) throws RemoteException;

	void onTableUpdated(HomeAdsListener listener) throws RemoteException;
}
