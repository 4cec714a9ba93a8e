/*
 * Runnable that delivers one added player to the notifier's listener; the listener is read when
 * the task runs, not when it is created.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

final class PlayerAddedTask implements Runnable
{

    private PlayerListNotifier notifier;
    private IPlayerInfo player;


    PlayerAddedTask(PlayerListNotifier notifier, IPlayerInfo player)
    {
        this.notifier = notifier;
        this.player = player;
    }


    public final void run()
    {
        notifier.listener.onPlayerAdded(player);
    }

}
