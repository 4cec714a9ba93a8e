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
 * A Binder IInterface, so every call may throw RemoteException when the remote side dies or the
 * transaction fails.
 */
public interface ITournamentService extends IInterface {
    public List<IGeneralizedParameters> getGeneralizedParameters(int i, int t) throws RemoteException;
    public boolean createTournamentFromProfile(int profileId, int desiredProfileId, List<IParameter> parameters, IGameProfile gameProfile) throws RemoteException;
    public List<IUserTicketInfo> getUserTickets() throws RemoteException;
    public boolean subscribeTournamentListListener(TournamentListEventsListener listener, int count, int direction_id, List<IParameter> filters) throws RemoteException;
    public void unsubscribeAll() throws RemoteException;
    /**
     * This tournament id is an int, while most methods take a long. Callers holding a long id must
     * narrow it.
     */
    public boolean subscribeTournamentListener(int tournamentId, int updateFlags, TournamentEventListener listener) throws RemoteException;
    /**
     * Ids are returned in pages sized by count and positioned by offset.
     */
    public long[] getTournamentIds(int count, int offset) throws RemoteException;
    public void updateTournamentSettings(long tournamentId, int i, int t2, int seekTime) throws RemoteException;
    public void sendInvitation(long tournamentId, long t, String message) throws RemoteException;
    public boolean acceptTournamentInvite(long tournamentId, int count, int limit) throws RemoteException;
    public List<IAwardsHistoryRec> getAwardsHistory(long t, int t2, int version) throws RemoteException;
    public void declineInvitation(long tournamentId, long t) throws RemoteException;
    public void changeTournamentStatus(long tournamentId, int amount) throws RemoteException;
    public ITournamentTableInfo getTournamentTableInfo(long tournamentId, long t) throws RemoteException;
    public ITournamentRegistrationResponse registerForTournament(long tournamentId, long amount, int bet) throws RemoteException;
    public List<ILeaderboardPointsRec> getLeaderboardPoints(int minLevelApi, boolean isSpecifiedProfile, int desiredProfileId, int i) throws RemoteException;
    /**
     * Paired with unsubscribeListener. The boolean reports whether the subscription was accepted.
     */
    public boolean subscribeListener(TournamentEventListener listener) throws RemoteException;
    public void unsubscribeListener(TournamentEventListener listener) throws RemoteException;
    public long createTournament(String nickname, int gameProfileId, int size) throws RemoteException;
    public IOperationResult getOperationResult(long tournamentId, long t) throws RemoteException;
    public IRatingPointsTableResponse getRatingPointsTable(long tournamentId) throws RemoteException;
    /**
     * Results arrive through the callback rather than a return value.
     */
    public void subscribeWithCallback(int i, int t, int t2, ISyncResponseHandler callback) throws RemoteException;
    public void setCallbackFilter(int count, int direction_id, ISyncResponseHandler filterCallback) throws RemoteException;
    public List<IRatingTournamentTableRec> getRatingTournamentTables(long tournamentId, boolean tournamentIsHot) throws RemoteException;
    /**
     * Takes an int id, like subscribeTournamentListener.
     */
    public ILeaderboardInfo getLeaderboardInfo(int tournamentId, boolean hot) throws RemoteException;
}
