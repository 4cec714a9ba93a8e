package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Listens for changes of a player list
 */
public interface PlayerListListener
{

    /**
     * PlayerListNotifier delivers these on its handler thread.
     */
    void onPlayersLoaded(List<IPlayerInfo> players);


    void onPlayerAdded(IPlayerInfo newer);


    void onPlayerUpdated(IPlayerInfo updater);


    void onPlayersCleared();

}
