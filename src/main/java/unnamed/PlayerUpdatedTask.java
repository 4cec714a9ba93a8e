/*
 * Runnable that forwards one updated player to the notifier's listener, reading the listener when
 * it runs rather than when it is created.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

final class PlayerUpdatedTask implements Runnable
{

    private PlayerListNotifier notifier;
    private IPlayerInfo player;


    PlayerUpdatedTask(PlayerListNotifier notifier, IPlayerInfo player)
    {
        this.notifier = notifier;
        this.player = player;
    }


    public final void run()
    {
        notifier.listener.onPlayerUpdated(player);
    }

}
