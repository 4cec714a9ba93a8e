/*
 * Runnable that hands a loaded player list to the notifier's listener, reading the listener when
 * it runs, so it reaches whichever listener the notifier holds at that moment.
 */
package unnamed;

import java.util.List;

final class ListLoadedTask implements Runnable
{

    private PlayerListNotifier notifier;
    private List players;


    ListLoadedTask(PlayerListNotifier notifier, List players)
    {
        this.notifier = notifier;
        this.players = players;
    }


    public final void run()
    {
        notifier.listener.onPlayersLoaded(players);
    }

}
