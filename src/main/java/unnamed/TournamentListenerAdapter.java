package unnamed;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.List;

/**
 * No-op base for TournamentListener, so subclasses override only the callbacks they need.
 */
public class TournamentListenerAdapter extends TournamentListener {
    public TournamentListenerAdapter() {
    }

    /**
     * Defaults to 0. TournamentSubscriber overrides this with its own tournament id.
     */
    @Override
    public long getId() {
        return 0;
    }

    /**
     * Inactive by default.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onTournamentInfo(ITournamentInfo info) {
    }

    @Override
    public void onMemberChanged(long tournamentId, IMemberInfo info) {
    }

    @Override
    public void onTournamentsLoaded() {
    }

    @Override
    public void onTournamentRemoved(long tournamentId) {
    }

    @Override
    public void onTournamentStarted(long tournamentId) {
    }

    @Override
    public void onPrizeChanged(long tournamentId, int currencyId, long prize) {
    }

    @Override
    public void onStatusChanged(long tournamentId, int status) {
    }

    @Override
    public void onTableStatus(long tournamentId, long tableId, int event,
            int statusData) {
    }

    @Override
    public void onTournamentEnded(long tournamentId) {
    }

    @Override
    public void onTournamentStopped(long tournamentId) {
    }

    @Override
    public void onRebuyStarted(long tournamentId) {
    }

    @Override
    public void onAddonStarted(long tournamentId) {
    }

    @Override
    public void onBreakStarted(long tournamentId) {
    }

    /**
     * Final, so no subclass can react to a match start. This callback always does nothing.
     */
    @Override
    public final void onMatchStarted(long tournamentId, long matchId) {
    }

    @Override
    public void onBreakFinished(long tournamentId) {
    }

    @Override
    public void onMemberStatusChanged(long tournamentId, int currencyId,
            int statusData) {
    }

    @Override
    public void onMemberStackChanged(long tournamentId, int stack) {
    }

    @Override
    public void onTableCreated(long tournamentId, long tableId) {
    }

    @Override
    public void onNotification(long tournamentId, String message,
            ITournamentInfo info) {
    }

    /**
     * Final, so invitations are always ignored by subclasses.
     */
    @Override
    public final void onInvitation(long tournamentId, String fromLogin) {
    }

    /**
     * Final, so member messages are always ignored by subclasses.
     */
    @Override
    public final void onMemberMessage(long tournamentId, String fromLogin,
            String message) {
    }

    @Override
    public void onTableDestroyed(long tournamentId, long tableId) {
    }

    @Override
    public void onMemberTableChanged(long tournamentId, long memberId) {
    }

    @Override
    public void onPropertiesChanged(long tournamentId) {
    }

    @Override
    public void onParametersChanged(long tournamentId,
            List<IParameter> params) {
    }

    @Override
    public void onMemberRebuy(long tournamentId, IMemberRebuyInfo rebuyInfo) {
    }

    @Override
    public void onTableInfo(long tournamentId, ITournamentTableInfo table) {
    }

    @Override
    public void onMatchFinished(long tournamentId, long matchId) {
    }

    @Override
    public void onPrizeAccrued(long tournamentId, long memberId, long prize) {
    }

    @Override
    public void onMemberAccepted(long tournamentId, long memberId) {
    }

    /**
     * The first argument is a table id, not a tournament id.
     */
    @Override
    public void onTableUpdated(long tableId, ITournamentTableInfo table) {
    }

    @Override
    public void onMemberInfo(long tournamentId, IMemberInfo info) {
    }

    @Override
    public void onMemberDeclined(long tournamentId, long memberId) {
    }

    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo info) {
    }

    @Override
    public void onRebuyCompleted(long tournamentId, long memberId, long amount) {
    }

    @Override
    public void onAddonCompleted(long tournamentId, long memberId, long amount) {
    }

    @Override
    public void onPrizePlaces(long tournamentId,
            List<ITournamentPrizePlaceInfo> places) {
    }

    /**
     * The tournament id comes last here, after the setting key and value.
     */
    @Override
    public void onTournamentSetting(String key, boolean value, long tournamentId) {
    }

    /**
     * Final, so shoot-out progress is always ignored by subclasses.
     */
    @Override
    public final void onShootOutProgress(IShootOutProgress progress) {
    }

    /**
     * Final, so snapshots are always ignored by subclasses, however many infos they carry.
     */
    @Override
    public final void onTournamentsSnapshot(List<ITournamentInfo> infos,
            List<IShootOutProgress> progresses) {
    }
}
