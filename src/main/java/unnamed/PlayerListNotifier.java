/*
 * Receives player list events for one table and replays each one on the thread whose Looper
 * created the notifier. It does this by posting one small Runnable per event to a Handler, so
 * events reach the listener in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Forwards player list changes to a PlayerListListener through a handler.
 */
public final class PlayerListNotifier extends SpectatorsListListenerStub
{

    PlayerListListener listener;
    
    private long id;
    private Handler handler;


    public PlayerListNotifier(long tableId, PlayerListListener listener)
    {
        id = tableId;
        this.listener = listener;
        // new Handler() binds to the constructing thread's Looper, so the notifier must be created
        // on a thread that has one, usually the UI thread.
        handler = new Handler();
    }


    private void post(Runnable r)
    {
        handler.post(r);
    }


    @Override
    public final void onPlayersLoaded(final List<IPlayerInfo> players)
    {
        post(new ListLoadedTask(this, players));
    }


    @Override
    public final void onPlayerAdded(final IPlayerInfo newer)
    {
        post(new PlayerAddedTask(this, newer));
    }


    @Override
    public final void onPlayerUpdated(final IPlayerInfo updater)
    {
        post(new PlayerUpdatedTask(this, updater));
    }


    @Override
    public final void onPlayersCleared()
    {
        post(new PlayersClearedTask(this));
    }


    @Override
    public final long getTableId()
    {
        return id;
    }

}
