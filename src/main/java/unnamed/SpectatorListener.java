package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Spectators list listener ("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener").
 * onPlayersLoaded gets the unseated spectators once, then onPlayerAdded for a spectator shown and
 * onPlayerUpdated for one hidden (seated or gone); onPlayersCleared when the table closes.
 */
public interface SpectatorListener extends IInterface {
    void onPlayersLoaded(List<IPlayerInfo> players) throws RemoteException;

    void onPlayersCleared() throws RemoteException;

    long getTableId() throws RemoteException;

    void onPlayerAdded(IPlayerInfo player) throws RemoteException;

    void onPlayerUpdated(IPlayerInfo player) throws RemoteException;
}
