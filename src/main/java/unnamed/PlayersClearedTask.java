/*
 * Runnable that tells the notifier's current listener that the player list was cleared.
 */
package unnamed;

final class PlayersClearedTask implements Runnable
{

    private PlayerListNotifier notifier;


    PlayersClearedTask(PlayerListNotifier notifier)
    {
        this.notifier = notifier;
    }


    public final void run()
    {
        notifier.listener.onPlayersCleared();
    }

}
