/*
 * Converts a TournamentListResponse into the Boolean result of subscribeTournamentListFilter. An
 * OK reply becomes two lists, one ITournamentInfo per tournament state and one IShootOutProgress
 * per progress entry, delivered together in one onTournamentsSnapshot call. True is returned only
 * if that call did not throw RemoteException. A null or non-OK reply yields false without calling
 * the listener, and the caller then removes the listener from the dispatcher.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.List;

// Handles the response to a tournament list subscribe request and passes the tournaments to the listener
final class TournamentListCallback implements ResponseConverter {
    private TournamentEventListener l;
    TournamentListCallback(TournamentEventListener listener) {
        this.l = listener;
    }

    @Override
    public final Object convert(Object response) {
        return handleTournamentList((TournamentListResponse) response);
    }

    private Boolean handleTournamentList(TournamentListResponse tournamentServiceResponse) {
        boolean res = false;
        if(tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.status)) {
            List<ITournamentInfo> groupList = new ArrayList<ITournamentInfo>();
            for (GameState2 g : tournamentServiceResponse.tournaments)
                groupList.add(new ITournamentInfo(g));
            List<IShootOutProgress> playerList = new ArrayList<IShootOutProgress>();
            for (PlayerStateUpdate p : tournamentServiceResponse.progress)
                playerList.add(new IShootOutProgress(p));
            try {
                l.onTournamentsSnapshot(groupList, playerList);
                res = true;
            } catch (RemoteException cantHappen) {
            }
        }
        return res;
    }
}
