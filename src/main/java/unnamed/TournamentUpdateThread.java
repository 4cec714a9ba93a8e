package unnamed;

import android.os.RemoteException;

// Passes the stored prize and the user id to the game service off the calling thread
final class TournamentUpdateThread extends Thread {
    private TournamentNotifier owner;
    private Long prize;
    private long userId;

    TournamentUpdateThread(TournamentNotifier owner, Long prize, long userId) {
        super();
        this.owner = owner;
        this.prize = prize;
        this.userId = userId;
    }

    /**
     * Runs on its own thread, so the binder call happens outside the map lock the starting code
     * holds. A RemoteException is swallowed.
     */
    @Override
    public final void run() {
        try {
            IGameService gameService = (IGameService) owner.manager.service.getModule2().getValue();
            // the user moves from the tournament table stored before (prize) to the new one (userId)
            gameService.moveToTable(prize, userId);
        } catch (RemoteException cantHappen) {
        }

    }
}
