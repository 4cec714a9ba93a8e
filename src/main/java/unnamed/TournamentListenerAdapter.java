package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.List;

/**
 * No-op TournamentEventListener living in this process (a Binder registered under the aidl
 * descriptor), so subclasses override only the callbacks they need. Keyed (isActive false) on
 * tournament id 0 unless a subclass says otherwise.
 */
public class TournamentListenerAdapter extends android.os.Binder implements TournamentEventListener {
    public TournamentListenerAdapter() {
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public long getTournamentId() { return 0; }

    @Override
    public boolean isActive() { return false; }

    @Override
    public void onTournamentInfo(ITournamentInfo info) {}

    /**
     * Final, so snapshots are always ignored by subclasses, however many infos they carry.
     */
    @Override
    public final void onTournamentsSnapshot(List<ITournamentInfo> tournaments, List<IShootOutProgress> progress) {}

    @Override
    public void onUnsubscribed() {}

    @Override
    public void onTournamentStatusChanged(long tournamentId, int status, long deadline) {}

    @Override
    public void onRegistrationStatusChanged(long tournamentId, int registrationStatus) {}

    @Override
    public void onPrizePoolChanged(long tournamentId, long prizePool, int playersRemaining, int tablesRemaining) {}

    @Override
    public void onTableCreated(long tournamentId, ITournamentTableInfo table) {}

    @Override
    public void onTableDestroyed(long tournamentId, long tableId) {}

    @Override
    public void onMatchStarted(long tournamentId, long tableId, long startTime) {}

    @Override
    public void onMatchFinished(long tournamentId, long tableId) {}

    @Override
    public void onTableChanged(long tournamentId, ITournamentTableInfo table) {}

    @Override
    public void onTournamentInactive(long tournamentId) {}

    @Override
    public void onTournamentActive(long tournamentId) {}

    @Override
    public void onMemberShow(long tournamentId, IMemberInfo member) {}

    @Override
    public void onMemberHide(long tournamentId, long userId) {}

    @Override
    public void onMemberPrizeAccrued(long tournamentId, IMemberInfo member) {}

    @Override
    public void onMemberStackChanged(long tournamentId, long userId, long chips) {}

    @Override
    public void onPlayerTableChanged(long tournamentId, long userId, long tableId) {}

    @Override
    public void onPrizeTableChanged(long tournamentId, List<ITournamentPrizePlaceInfo> prizePlaces) {}

    @Override
    public void onNotification(String text, boolean asDialog, long showTime) {}

    @Override
    public void onMemberInvited(long tournamentId, String adminName, ITournamentInfo tournament) {}

    /**
     * Final, so shoot-out progress is always ignored by subclasses.
     */
    @Override
    public final void onShootOutProgressChanged(IShootOutProgress progress) {}

    @Override
    public void onMembersAmountChanged(long tournamentId, int membersRemaining, int tablesRemaining) {}

    @Override
    public void onMemberStatusChanged(long tournamentId, int status) {}

    @Override
    public void onMemberTableChanged(long tournamentId, long tableId) {}

    @Override
    public void onMemberAcceptInvitation(long tournamentId, String name) {}

    @Override
    public void onMemberDeclineInvitation(long tournamentId, String name, String message) {}

    @Override
    public void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo member) {}

    @Override
    public void onBreakStarted(long tournamentId, long deadline) {}

    @Override
    public void onBreakFinished(long tournamentId, long deadline) {}

    @Override
    public void onBreakWaiting(long tournamentId) {}

    @Override
    public void onPropertiesChanged(long tournamentId, List<IParameter> properties) {}

    @Override
    public void onMemberRebuyAddonAvailabilityChanged(long tournamentId, IMemberRebuyInfo rebuyInfo) {}

    @Override
    public void onAddonPeriodStarted(long tournamentId) {}

    @Override
    public void onAddonPeriodEnded(long tournamentId) {}

    @Override
    public void onAddonCompleted(long tournamentId) {}

    @Override
    public void onRebuyPeriodStarted(long tournamentId) {}

    @Override
    public void onRebuyPeriodEnded(long tournamentId) {}

    @Override
    public void onRebuyRequested(long tournamentId, long postponeTime) {}

    @Override
    public void onRebuyCompleted(long tournamentId) {}
}
