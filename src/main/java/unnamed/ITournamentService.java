/*
 * Declares the binder interface through which clients reach the tournament service, so every
 * method may throw RemoteException when a call crosses processes. Queries return wrapper types or
 * lists of them. Pushed updates travel the other way: the subscribe methods receive
 * TournamentListEventsListener and TournamentEventListener objects. unsubscribeTournamentEvents
 * takes the same listener back, while unsubscribeTournamentList takes no argument. The two
 * shoot-out calls return nothing and report through an ISyncResponseHandler instead.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.ILeaderboardPointsRec;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.List;

/**
 * Extending IInterface lets an implementation be passed across binder as this one interface type.
 */
public interface ITournamentService extends IInterface {
    /**
     * Returns the filters for one page. The page and pageSize pair is the same one that
     * subscribeTournamentList and the shoot-out calls take.
     */
    public List<IGeneralizedParameters> getTournamentListFilters(int page, int pageSize) throws RemoteException;
    /** Never served: TournamentCallback throws RemoteException. */
    public boolean joinTournamentWithProfile(int tournamentId, int gameId, List<IParameter> policy, IGameProfile gameProfile) throws RemoteException;
    public List<IUserTicketInfo> getUserTickets() throws RemoteException;
    /**
     * The listener type receives list-level calls such as onTournamentAdded and
     * onTournamentRemoved, not per-tournament events. The filters narrow which tournaments the
     * subscribed page holds.
     */
    public boolean subscribeTournamentList(TournamentListEventsListener listener, int page, int pageSize, List<IParameter> filters) throws RemoteException;
    /** Stops the list subscription of every list listener. */
    public void unsubscribeTournamentList() throws RemoteException;
    /** The listener receives the events of every tournament of the filtered list (isActive). */
    public boolean subscribeTournamentListFilter(int page, int pageSize, TournamentEventListener listener) throws RemoteException;
    /** Ids of the tournaments the user takes part in, for a game module id and game kind (SubscribeTask). */
    public long[] getUserTournamentIds(int gameId, int gameKind) throws RemoteException;
    /**
     * Sends one action for a tournament. tournamentEvent selects the action and betValue goes with
     * it. Nothing is returned, so this call reports no outcome.
     */
    public void sendTournamentAction(long tournamentId, int tournamentEvent, int tournamentUserId, int betValue) throws RemoteException;
    /**
     * Addressed like sendEmptyMessage, by a tournament id and a target id; this variant also
     * carries text.
     */
    public void sendMessageWithText(long tournamentId, long targetId, String text) throws RemoteException;
    /**
     * Reports only a success flag. The operation kind and the action are given as two separate
     * numbers.
     */
    public boolean performMoneyOperation(long tournamentId, int moneyOperation, int opAction) throws RemoteException;
    public List<IAwardsHistoryRec> getAwardsHistory(long userId, int kind, int filterFlag) throws RemoteException;
    /**
     * Same addressing as sendMessageWithText, with no text.
     */
    public void sendEmptyMessage(long tournamentId, long targetId) throws RemoteException;
    public void updateTournamentStatus(long tournamentId, int status) throws RemoteException;
    /**
     * Looks up one table of a tournament, which needs both the tournament id and the table id.
     */
    public ITournamentTableInfo getTournamentTableInfo(long tournamentId, long tableId) throws RemoteException;
    /** action: a RegistrationAction number (REQUEST, CANCEL ...). */
    public ITournamentRegistrationResponse performRegistrationAction(long tournamentId, long userId, int action) throws RemoteException;
    /**
     * kind and checkEventTime match the arguments of getLeaderboardInfo, so both calls can be made
     * for the same leaderboard.
     */
    public List<ILeaderboardPointsRec> getLeaderboardPoints(int kind, boolean checkEventTime, int index, int offset) throws RemoteException;
    /**
     * Paired with unsubscribeTournamentEvents. The boolean reports whether the subscription was accepted.
     */
    public boolean subscribeTournamentEvents(TournamentEventListener listener) throws RemoteException;
    /**
     * Takes the listener that was passed earlier to subscribeTournamentEvents.
     */
    public void unsubscribeTournamentEvents(TournamentEventListener listener) throws RemoteException;
    /**
     * Resolves a name to a tournament id, with kind and flag passed along with the name.
     */
    public long findTournamentIdByName(String name, int kind, int flag) throws RemoteException;
    public IOperationResult presentTicket(long tournamentId, long targetUserId) throws RemoteException;
    public IRatingPointsTableResponse getRatingPointsTable(long tournamentId) throws RemoteException;
    /**
     * The result arrives through the callback rather than as a return value. round chooses which
     * shoot-out round to play.
     */
    public void playShootOutRound(int page, int pageSize, int round, ISyncResponseHandler callback) throws RemoteException;
    /**
     * Uses the same page, size and callback style as playShootOutRound, but has no round argument.
     */
    public void cancelShootOutPlay(int page, int pageSize, ISyncResponseHandler callback) throws RemoteException;
    public List<IRatingTournamentTableRec> getRatingTournamentTable(long tournamentId, boolean includeAll) throws RemoteException;
    public ILeaderboardInfo getLeaderboardInfo(int kind, boolean checkEventTime) throws RemoteException;
}
