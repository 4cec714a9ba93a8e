/*
 * Reacts to tournament events by queuing dialogs and by moving the user between tables. An
 * invitation packs the tournament info, inviter id and nick into a Bundle and enqueues the
 * invitation dialog class that the application resolves. A prize accrual enqueues the results
 * dialog only for the current user. Table changes keep prizeByTournament up to date under its
 * lock, which is shared with TournamentCallback and TournamentEventCallback, and start a
 * TournamentUpdateThread so the game service call runs off the calling thread. isActive always
 * reports true.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Tournament listener that shows invitation and tournament result dialogs
 */
final class TournamentNotifier extends TournamentListenerAdapter {

    final TournamentService manager;

    public TournamentNotifier(TournamentService manager) {
        this.manager = manager;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onMemberInvited(long inviterUserId, String inviterNick, final ITournamentInfo info) {
        Bundle msgData = new Bundle();
        msgData.putParcelable("tournamentInfo", info);
        msgData.putLong("inviterUserIdKey", inviterUserId);
        msgData.putString("inviterNick", inviterNick);
        NotificationHelper appHelper = manager.service.appHelper;
        Resources r = manager.service.getResources();
        String notificationText = r.getString(R.string.notification_text_invitation_to_tournament);
        appHelper.enqueueDialog((Class<? extends android.app.DialogFragment>) manager.getBaseApplication().resolveActivityClass(PendingInvitationDialogFragment.class), msgData, inviterNick, notificationText);
    }

    @Override
    public final void onMemberTableChanged(long warmToken, long userId) {
        // Hand the previously stored value to the game service before replacing it
        synchronized (manager.prizeByTournament) {
            // A positive userId replaces the stored value for warmToken. For example, with 12
            // stored and userId 30, a thread is started with (12, 30) and 30 is stored; no thread
            // starts when nothing positive was stored. A userId of 0 or below only removes the
            // entry.
            if (userId > 0) {
                Long prize = manager.prizeByTournament.get(warmToken);
                if (prize != null && prize > 0)
                    new TournamentUpdateThread(this, prize, userId).start();
                manager.prizeByTournament.put(warmToken, userId);
            } else {
                manager.prizeByTournament.remove(warmToken);
            }
        }
    }

    @Override
    public final void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo memberInfo) {
        // The dialog shows only when the member's userId equals getUserId(). Reading
        // the message as a Member throws ClassCastException when the member is of another type.
        if (memberInfo.message.id == manager.getUserId()) {
            AppService appService = manager.service;
            Bundle msgData = new Bundle();
            msgData.putLong("tournamentId", tournamentId);
            msgData.putParcelable("memberInfo", memberInfo);
            NotificationHelper appHelper = appService.appHelper;
            Resources r = appService.getResources();
            String title = r.getString(R.string.notification_title_tournament_results);
            String text = r.getString(R.string.notification_text_tournament_results);
            appHelper.enqueueDialog(TournamentResultDialog.class, msgData, title, text);
        }
    }
}
