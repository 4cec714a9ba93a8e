/*
 * Converts a TournamentEventMessage reply into the Boolean result of subscribeTournamentEvents. On
 * an OK reply with a state, it stores the state's score as that tournament's prize when positive,
 * gives the listener an ITournamentInfo, and only then adds the listener to the event dispatcher.
 * An OK reply without a state yields true with no registration. A null or non-OK reply, or a
 * RemoteException from the listener, yields false and leaves the listener unregistered.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

// Handles the response to a tournament subscribe request and passes the tournament state to the listener
final class TournamentEventCallback implements ResponseConverter {
    private TournamentCallback owner;
    private TournamentEventListener l;

    TournamentEventCallback(TournamentCallback owner, TournamentEventListener listener) {
        this.owner = owner;
        this.l = listener;
    }

    @Override
    public final Object convert(Object response) {
        return handleTournamentEvent((TournamentEventMessage) response);
    }

    private Boolean handleTournamentEvent(TournamentEventMessage tournamentServiceResponse) {
        boolean res = false;
        if(tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.status))
            if (tournamentServiceResponse.hasState) {
                try {
                    GameState2 state = tournamentServiceResponse.state;
                    synchronized (owner.manager.prizeByTournament) {
                        long prize = state.score;
                        if (prize > 0)
                            owner.manager.prizeByTournament.put(state.id, prize);
                    }

                    l.onTournamentInfo(new ITournamentInfo(state));
                    owner.manager.eventDispatcher.addListener(l);
                    res = true;
                } catch (RemoteException cantHappen) {
                }
            } else
                res = true;
        return res;
    }
}
