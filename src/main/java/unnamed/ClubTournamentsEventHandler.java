/*
 * Forwards club tournament changes, creations and destructions to the active-tournament listeners
 * of the event's club, keyed by club id, with global listeners reported through isGlobal. It
 * returns true for those three types, even when a listener throws, and false otherwise.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import java.util.List;

final class ClubTournamentsEventHandler extends EventDispatcher {

    @Override
    protected long getKey(Object value) {
        return ClubsService.getClubId((ClubEvent)value);
    }

    @Override
    protected boolean notifyListeners(Object aValue, List aListeners) {
        return dispatchTournamentEvent((ClubEvent)aValue, aListeners);
    }

    @Override
    protected long getKeyOf(Object aListener) throws RemoteException {
        return ((ActiveTournamentsListener) aListener).getClubId();
    }

    @Override
    protected boolean isGlobal(Object aListener) throws RemoteException {
        return ((ActiveTournamentsListener) aListener).isGlobal();
    }

    private static boolean dispatchTournamentEvent(ClubEvent clubEvent, List<ActiveTournamentsListener> listeners) {
        long tournamentId;
        try {
            switch (clubEvent.type) {
            case CLUB_TOURNAMENT_CHANGED:
                // One IClubTournamentInfo is built per event, and the same object goes to each
                // listener.
                IClubTournamentInfo tournamentInfo = new IClubTournamentInfo(clubEvent.tournament);
                for (ActiveTournamentsListener listener : listeners) {
                    listener.onTournamentChanged(tournamentInfo);
                }
                return true;
            case CLUB_TOURNAMENT_CREATED:
                IClubTournamentInfo createdTournament = new IClubTournamentInfo(clubEvent.tournament);
                for (ActiveTournamentsListener listener : listeners) {
                    listener.onTournamentCreated(createdTournament);
                }
                return true;
            case CLUB_TOURNAMENT_DESTROYED:
                // Destruction passes only tournamentId; the tournament record is not read.
                tournamentId = clubEvent.tournamentId;
                for (ActiveTournamentsListener listener : listeners) {
                    listener.onTournamentDestroyed(tournamentId);
                }
                return true;
            }
        } catch (RemoteException e) {
            // The log names the event type, so a failing listener can be traced to the event it
            // was handling.
            Log.w(TAG, "Error during handling club tournaments list event: " + AppUtils.nameOf(clubEvent.type), e); //$NON-NLS-1$
            // A RemoteException from one listener skips the rest of that loop but still marks the
            // event handled.
            return true;
        }
        return false;
    }

}
