/*
 * Applies a player list update to the game fragment. It updates the owner, shows a countdown
 * dialog while table activation is pending, then forwards the players and resets each seat's
 * timer. The dialog is shown before the dialog pane visibility check so that check sees
 * TABLE_ACTIVATION as the current dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.views.TimerView;

import java.util.List;

final class TableActivationUpdateTask extends ServiceReadyTask {
    private Bundle bundle;
    private List placeList;

    private GameFragmentActionListener listener;

    TableActivationUpdateTask(GameFragmentActionListener listener, Bundle bundle, List placeList) {
        super(listener.fragment);
        this.listener = listener;
        this.bundle = bundle;
        this.placeList = placeList;
    }

    @Override
    protected final void onReady() {
        listener.fragment.updateOwner(bundle);

        GameFragment fragment = listener.fragment;

        // Time left until activation: an end timestamp 60000 ms after now gives 60000. A missing
        // key reads as 0, which is in the past, so no dialog.
        long tms = bundle.getLong("tableActivationEndTimestamp") - System.currentTimeMillis();
        // Zero or negative time means activation has already ended, so no countdown is shown.
        if (tms > 0) {
            ViewGroup parent = (ViewGroup) fragment.getTableDialogView().findViewById(
                    R.id.customPanel);
            // The timer panel is inflated into the dialog's customPanel so it appears inside the
            // dialog content.
            TimerView dialogTimerView = (TimerView) ViewUtils.inflateLayout(fragment.getActivity(),
                    R.layout.timer_panel, parent);
            dialogTimerView.start(tms, true);
            fragment.showDialog(TournamentDialogType.TABLE_ACTIVATION,
                    fragment.getString(R.string.table_dialog_message_table_activating_msg),
                    dialogTimerView);
        }
        // Players are forwarded after the dialog so the seats are current before timers are set
        // below.
        listener.fragment.onPlayersUpdated(bundle, placeList);

        // Passes true when chat is not allowed or the table-activation dialog is current.
        ViewUtils.setVisibleOrGone(
                listener.fragment.tableDialogPane,
                !listener.fragment.isChatAllowed()
                        || listener.fragment.currentDialog == TournamentDialogType.TABLE_ACTIVATION);

        // Every seat in the fragment's seats collection gets its timer reset from its own start
        // time, indexed by position.
        for (int i = 0; i < listener.fragment.seats.size(); i++) {
            GamePanel seat = listener.fragment.seats.valueAt(i);
            listener.fragment.tableGroupHelper.setPlaceTimer(seat.getId(), seat.getStartTime());
        }
    }
};
