package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Tables list listener ("com.renlano.client.android.services.gameservice.TableEventsListener"). onReady
 * comes once the subscription is confirmed, onUnsubscribed when it ends; the rest follow the
 * TABLE_LIST_ON_* events.
 */
public interface TableEventsListener extends IInterface {
    void onReady() throws RemoteException;

    void onUnsubscribed() throws RemoteException;

    void onTableCreated(long tableId, ITableInfo tableInfo) throws RemoteException;

    void onTableDestroyed(long tableId) throws RemoteException;

    void onPlaceBusy(long tableId, long userId, int placeNumber) throws RemoteException;

    void onPlaceEmpty(long tableId, int placeNumber) throws RemoteException;

    void onGameStarted(long tableId) throws RemoteException;

    void onGameFinished(long tableId) throws RemoteException;

    void onOwnerChanged(long tableId, String ownerName) throws RemoteException;
}
