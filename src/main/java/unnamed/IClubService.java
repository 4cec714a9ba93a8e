/*
 * Declares the cross-process calls a client makes on the clubs service: one-shot club operations
 * that return a result object, queries that return lists or responses, and subscribe/unsubscribe
 * pairs that take listener objects. Most operations take the club id as their first argument,
 * while the listener calls take the listener instead.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.List;

/**
 * Binder interface of the clubs service (aidl IClubsService), as ClubsServiceImpl serves it. Each
 * call may throw RemoteException.
 */
public interface IClubService extends IInterface {
    List<IClubTournamentInfo> getFinishedTournaments(long clubId, int tournamentType, int limit) throws RemoteException;

    /**
     * Returns ICreateOrUpdateClubResponse instead of IOperationResult; it is the only club change
     * here with its own response type.
     */
    ICreateOrUpdateClubResponse createOrUpdateClub(long clubId, String name, String shortName, String description,
            int visibility) throws RemoteException;

    IOperationResult changeJoinCode(long clubId) throws RemoteException;

    IOperationResult destroyClub(long clubId) throws RemoteException;

    IOperationResult joinClub(long clubId, String joinCode) throws RemoteException;

    IOperationResult leaveClub(long clubId) throws RemoteException;

    IOperationResult inviteMember(long clubId, long userId) throws RemoteException;

    IOperationResult kickMember(long clubId, long userId) throws RemoteException;

    IOperationResult changeMemberRole(long clubId, long userId, int role) throws RemoteException;

    IOperationResult postNews(long clubId, String title, String text) throws RemoteException;

    IOperationResult deleteNewsPost(long clubId, long postId) throws RemoteException;

    IOperationResult markNewsRead(long clubId, long postId) throws RemoteException;

    IMemberStatisticsResponse getMemberStatistics(long clubId, long memberId) throws RemoteException;

    IOperationResult deleteTable(long clubId, long tableId) throws RemoteException;

    IOperationResult deleteTournament(long clubId, long tournamentId) throws RemoteException;

    /**
     * Subscribe calls return a boolean, while their unsubscribe counterparts return nothing, so
     * only registration reports an outcome.
     */
    boolean subscribeMembersList(MembersListListener callback) throws RemoteException;

    /**
     * unsubscribeTablesList takes only the listener, not the filter given here.
     */
    boolean subscribeTablesList(TablesListListener callback, int tableFilter) throws RemoteException;

    boolean subscribeActiveTournaments(ActiveTournamentsListener callback, int tournamentType) throws RemoteException;

    /**
     * The paging values are passed only here; unsubscribeNews takes just the listener.
     */
    boolean subscribeNews(NewsListener callback, int offset, int limit) throws RemoteException;

    void unsubscribeMembersList(MembersListListener callback) throws RemoteException;

    void unsubscribeTablesList(TablesListListener callback) throws RemoteException;

    void unsubscribeActiveTournaments(ActiveTournamentsListener callback) throws RemoteException;

    void unsubscribeNews(NewsListener callback) throws RemoteException;

    /**
     * Takes a filter but no club id, unlike createTable.
     */
    List<IGeneralizedParameters> getTableCreationParams(int filter) throws RemoteException;

    IOperationResult createTable(long clubId, String name, int seats, IClubGameProfile profile) throws RemoteException;

    ITournamentCreationParametersResponse getTournamentCreationParams(int filter, int tournamentType) throws RemoteException;

    IOperationResult createTournament(long clubId, String name, int tournamentType, IClubGameProfile gameProfile,
            IClubTournamentProfile tournamentProfile, boolean enabled) throws RemoteException;

    /**
     * The image bytes are marshalled into the binder transaction, so their size counts against the
     * process's binder transaction buffer.
     */
    boolean uploadArms(long clubId, byte[] imageData) throws RemoteException;

    boolean subscribeUserClubs(UserClubsListener callback) throws RemoteException;

    void unsubscribeUserClubs(UserClubsListener callback) throws RemoteException;

    boolean subscribeClubInfo(ClubInfoCallback callback) throws RemoteException;

    void unsubscribeClubInfo(ClubInfoCallback callback) throws RemoteException;

    /**
     * Takes only a club id and returns nothing; subscribeClubInfo is the only method here that
     * registers a ClubInfoCallback.
     */
    void subscribeClubInfoChanges(long clubId) throws RemoteException;
}
