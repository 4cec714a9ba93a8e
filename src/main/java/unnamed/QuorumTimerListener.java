/*
 * Drives the table's quorum countdown UI from timer events and ignores every timer except
 * TimerType.QUORUM. The quorumActive flag pairs onStarted with onCancelled. A start while active
 * is ignored, and only a cancel that follows a start restores the buttons, hides the dialog and
 * deactivates the seats. Steps meant for a seated player run only when currentPlace is not -1.
 */
package unnamed;

import android.view.ViewGroup;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.views.TimerView;

public final class QuorumTimerListener
    implements CountdownListener
{

    private DurakGameFragment fragment;
    private boolean quorumActive;

    public QuorumTimerListener(DurakGameFragment gamefragment)
    {
        fragment = gamefragment;
        quorumActive = false;
    }

    @Override
    public final void onStarted(int timerId, long millisInFuture, long endTime)
    {
        if(timerId == TimerType.QUORUM.getNumber() && !quorumActive)
        {
            quorumActive = true;
            // Only then does the player lose the action buttons and get the toast; the dialog is
            // shown either way.
            if(fragment.currentPlace != -1)
            {
                fragment.actionButtons.container.removeAllViews();
                fragment.showToast(fragment.getString(R.string.table_toast_msg_quorum_ready));
            }
            ViewGroup viewgroup = (ViewGroup)fragment.getDialogView().findViewById(R.id.customPanel);
            TimerView timerview = (TimerView)ViewUtils.inflateLayout(fragment.getActivity(), R.layout.timer_panel, viewgroup);
            timerview.start(millisInFuture, true);
            String message = fragment.getString(R.string.table_dialog_msg_quorum_ready);
            // The dialog is keyed by BASE_ACTION_ON_QUORUM_READY, the same key that onCancelled
            // passes to hideDialog.
            fragment.showDialog(TableAction.BASE_ACTION_ON_QUORUM_READY, message, timerview);
        }
    }

    @Override
    public final void onTick(int timerId, long millisUntilFinished)
    {
        // Warn the seated player once when fewer than five seconds remain.
        if(timerId == TimerType.QUORUM.getNumber() && fragment.currentPlace != -1 && fragment.moveSound == null && millisUntilFinished <= 5000L)
        {
            // moveSound doubles as the once flag: while it is non-null, later ticks skip this
            // step. For example, a tick at 4800 ms plays the sound and the tick at 3800 ms does
            // not.
            fragment.moveSound = new SoundEffect(fragment);
            fragment.playSound(R.raw.snd_move_timer_running_out, false, fragment.moveSound, 0);
        }
    }

    @Override
    public final void onCancelled(int timerId)
    {
        if(timerId == TimerType.QUORUM.getNumber())
        {
            if(quorumActive)
            {
                quorumActive = false;
                if(fragment.currentPlace != -1)
                    fragment.actionButtons.showButtons(3, fragment.actionButtons.standButtons);
                fragment.hideDialog(TableAction.BASE_ACTION_ON_QUORUM_READY);
                for(int k = 0; k < fragment.placeControllers.size(); k++)
                    ((DurakPlayerSeat)fragment.placeControllers.valueAt(k)).setActive(false);

            }
            // Runs for every quorum cancel, even one that came without a matching start.
            fragment.stopMoveSound();
        }
    }
}
