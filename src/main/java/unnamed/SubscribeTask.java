/*
 * Background thread that asks the tournament service's remote value for the tournament ids tied to
 * the application's game module id and first game kind id, then subscribes each of them through
 * TournamentService.subscribeTournament.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class SubscribeTask extends Thread
{
    private TournamentService service;

    SubscribeTask(TournamentService tournamentService)
    {
        super();
        service = tournamentService;
    }

    @Override
    public final void run()
    {
        int userId = service.getBaseApplication().getGameModuleId();
        int userRole = service.getBaseApplication().getGameKindIds()[0];

        try {
            long[] tournamentIds = ((ITournamentService)service.getValue()).getUserTournamentIds(userId, userRole);
            // A null id array subscribes nothing; a RemoteException stops the loop and is only
            // logged.
            if (tournamentIds != null) {
                for (long tournamentId : tournamentIds) {
                    service.subscribeTournament(tournamentId);
                }
            }
        }
        catch (RemoteException e) {
            Log.w("SubscribeTask", "Tournament subscription failed", e);
        }
    }
}
