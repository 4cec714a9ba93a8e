package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives status changes for one user, the one given by getUserId.
 */
public interface PlayerStatusListener extends IInterface {
    /**
     * Notifies about player change status to ON_TABLE.
     * @throws RemoteException
     */
    void onPlayerOnTable() throws RemoteException;

    /**
     * Notifies about player change status to ON_LOBBY.
     * @throws RemoteException
     */
    void onPlayerOnLobby() throws RemoteException;

    /**
     * Notifies this listener about subscription cancel.
     * @throws RemoteException
     */
    void onUnsubscribed() throws RemoteException;

    /**
     * PlayerStatusSubscriptions groups listeners by this id and subscribes once per id.
     */
    long getUserId() throws RemoteException;
}
