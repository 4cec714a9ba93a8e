/*
 * Callback contract for changes to a tournament list, carried over Binder. Every callback except
 * onListReset names the tournament by id. Any call may throw RemoteException when the remote side
 * fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public interface TournamentListEventsListener extends IInterface {
    void onTournamentBuyInChanged(long tournamentId, int buyIn) throws RemoteException;

    void onTournamentPlayersChanged(long tournamentId, int enrolled) throws RemoteException;

    /**
     * tournamentInfo may be null; the proxy and stub encode that with a presence flag ahead of the
     * data.
     */
    void onTournamentAdded(long tournamentId, ITournamentInfo tournamentInfo) throws RemoteException;

    void onTournamentPrizeChanged(long tournamentId, long prizePool) throws RemoteException;

    void onTournamentRemoved(long tournamentId) throws RemoteException;

    void onTournamentStatusChanged(long tournamentId, int status) throws RemoteException;

    void onTournamentTimeChanged(long tournamentId, int time, long serverTime) throws RemoteException;

    void onListReset() throws RemoteException;
}
