package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.List;

/**
 * Listener of one tournament's events (aidl TournamentEventsListener), as the tournament module
 * calls it: TournamentEventDispatcher delivers each TournamentEvent type to the method of the same
 * name; TournamentEventCallback hands the subscribe reply's state to onTournamentInfo,
 * TournamentListCallback a list-filter snapshot to onTournamentsSnapshot. A listener is filed under
 * getTournamentId(), or gets every tournament's events when isActive() is true.
 * TournamentListenerAdapter is the no-op base.
 */
public interface TournamentEventListener extends IInterface {
    long getTournamentId() throws RemoteException;

    /** true: receives the events of every tournament (list-filter listeners). */
    boolean isActive() throws RemoteException;

    void onTournamentInfo(ITournamentInfo info) throws RemoteException;

    void onTournamentsSnapshot(List<ITournamentInfo> tournaments, List<IShootOutProgress> progress) throws RemoteException;

    void onUnsubscribed() throws RemoteException;

    void onTournamentStatusChanged(long tournamentId, int status, long deadline) throws RemoteException;

    void onRegistrationStatusChanged(long tournamentId, int registrationStatus) throws RemoteException;

    void onPrizePoolChanged(long tournamentId, long prizePool, int playersRemaining, int tablesRemaining) throws RemoteException;

    void onTableCreated(long tournamentId, ITournamentTableInfo table) throws RemoteException;

    void onTableDestroyed(long tournamentId, long tableId) throws RemoteException;

    void onMatchStarted(long tournamentId, long tableId, long startTime) throws RemoteException;

    void onMatchFinished(long tournamentId, long tableId) throws RemoteException;

    void onTableChanged(long tournamentId, ITournamentTableInfo table) throws RemoteException;

    void onTournamentInactive(long tournamentId) throws RemoteException;

    void onTournamentActive(long tournamentId) throws RemoteException;

    void onMemberShow(long tournamentId, IMemberInfo member) throws RemoteException;

    void onMemberHide(long tournamentId, long userId) throws RemoteException;

    void onMemberPrizeAccrued(long tournamentId, IMemberInfo member) throws RemoteException;

    void onMemberStackChanged(long tournamentId, long userId, long chips) throws RemoteException;

    void onPlayerTableChanged(long tournamentId, long userId, long tableId) throws RemoteException;

    void onPrizeTableChanged(long tournamentId, List<ITournamentPrizePlaceInfo> prizePlaces) throws RemoteException;

    void onNotification(String text, boolean asDialog, long showTime) throws RemoteException;

    void onMemberInvited(long tournamentId, String adminName, ITournamentInfo tournament) throws RemoteException;

    void onShootOutProgressChanged(IShootOutProgress progress) throws RemoteException;

    void onMembersAmountChanged(long tournamentId, int membersRemaining, int tablesRemaining) throws RemoteException;

    void onMemberStatusChanged(long tournamentId, int status) throws RemoteException;

    void onMemberTableChanged(long tournamentId, long tableId) throws RemoteException;

    void onMemberAcceptInvitation(long tournamentId, String name) throws RemoteException;

    void onMemberDeclineInvitation(long tournamentId, String name, String message) throws RemoteException;

    void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo member) throws RemoteException;

    void onBreakStarted(long tournamentId, long deadline) throws RemoteException;

    void onBreakFinished(long tournamentId, long deadline) throws RemoteException;

    void onBreakWaiting(long tournamentId) throws RemoteException;

    void onPropertiesChanged(long tournamentId, List<IParameter> properties) throws RemoteException;

    void onMemberRebuyAddonAvailabilityChanged(long tournamentId, IMemberRebuyInfo rebuyInfo) throws RemoteException;

    void onAddonPeriodStarted(long tournamentId) throws RemoteException;

    void onAddonPeriodEnded(long tournamentId) throws RemoteException;

    void onAddonCompleted(long tournamentId) throws RemoteException;

    void onRebuyPeriodStarted(long tournamentId) throws RemoteException;

    void onRebuyPeriodEnded(long tournamentId) throws RemoteException;

    void onRebuyRequested(long tournamentId, long postponeTime) throws RemoteException;

    void onRebuyCompleted(long tournamentId) throws RemoteException;
}
