/*
 * Keeps the listeners for the tournament list and sends list updates out to them.
 * dispatchListEvent maps each TournamentUpdate type to one list-level listener call.
 * unsubscribeAll tells each listener that the list was reset, then drops them all.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * The listeners collection is inherited from ListenerList, and both methods here iterate over it.
 */
final class TournamentListDispatcher extends ListenerList<TournamentUpdate, TournamentListEventsListener> {
    public TournamentListDispatcher() {
    }

    /**
     * Each listener gets onListReset before it is removed. A RemoteException from one listener is
     * logged and the loop goes on, so every listener is tried before clear empties the collection.
     */
    final synchronized void unsubscribeAll() {
        for (TournamentListEventsListener listener: listeners) {
            try {
                listener.onListReset();
            } catch (RemoteException ex) {
                Log.w(TournamentService.TAG, "Error when unsubscribing tournament list listener", ex);
            }
        }
        listeners.clear();
    }

    /**
     * Returns false when the update has no type or the type has no branch. Returns true when the
     * update was delivered, or when a listener threw RemoteException, in which case the later
     * listeners miss it.
     */
    public final boolean dispatchListEvent(TournamentUpdate event) {
        if (!event.hasType) {
            return false;
        }
        TournamentEventType type = event.type;
        try {
            long tournamentId = event.id;
            boolean handled = true;
            // Only TOURNAMENT_SHOW builds a wrapper; it is made from the detail field and shared
            // by all listeners.
            if (type == TournamentEventType.TOURNAMENT_SHOW) {
                ITournamentInfo tournamentInfo = new ITournamentInfo(event.detail);
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentAdded(tournamentId, tournamentInfo);
                }
            } else if (type == TournamentEventType.TOURNAMENT_HIDE) {
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentRemoved(tournamentId);
                }
            } else if (type == TournamentEventType.TOURNAMENT_STATUS_CHANGED) {
                int status = AppUtils.getEnumNumber(event.status);
                // The deadline is taken from count only when hasCount is set, otherwise 0. For
                // example, hasCount false with count 500 still gives 0.
                long deadline = event.hasCount ? event.count : 0;
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentTimeChanged(tournamentId, status, deadline);
                }
            } else if (type == TournamentEventType.TOURNAMENT_MEMBERS_CHANGED) {
                // Member changes are delivered through onTournamentStatusChanged, carrying the
                // seats value.
                int activePlayers = event.seats;
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentStatusChanged(tournamentId, activePlayers);
                }
            } else if (type == TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED) {
                long prizePool = event.prizePool;
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentPrizeChanged(tournamentId, prizePool);
                }
            } else if (type == TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED) {
                int buyInType = AppUtils.getEnumNumber(event.changeKind);
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentBuyInChanged(tournamentId, buyInType);
                }
            } else if (type == TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED) {
                // The regStatus enum is sent as its number to onTournamentPlayersChanged.
                int playersRegistered = AppUtils.getEnumNumber(event.regStatus);
                for (TournamentListEventsListener listener: listeners) {
                    listener.onTournamentPlayersChanged(tournamentId, playersRegistered);
                }
            } else {
                handled = false;
            }
            return handled;
        } catch (RemoteException ex) {
            // The log names the type by its number. Returning true keeps a listener failure apart
            // from an unknown type, which returns false.
            Log.w(TournamentService.TAG, "Error during handling TOURNAMENTS_LIST event: " + AppUtils.getEnumNumber(type), ex);
            return true;
        }
    }
}
