package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * The human's move: as a button, sends the offered move (bito / enough / take); as the table's
 * timer listener, follows the table timers (the quorum dialog and its warning sound).
 */
public final class MoveListener implements View.OnClickListener, CountdownListener {
	private DurakActionButtons buttons;
	private HumanMove move;
	private QuorumTimerListener timers;

	public MoveListener(DurakActionButtons buttons, HumanMove move) {
		this.buttons = buttons;
		this.move = move;
	}

	public MoveListener(DurakGameFragment fragment) {
		this.timers = new QuorumTimerListener(fragment);
	}

	@Override
	public final void onClick(View view) {
		Frame frame = new Frame();
		frame.setKind(EventKind.MOVE);
		frame.setStamp(move.moveId);
		frame.setSeed(move.moveType);
		// Depth is 2 for an attacking move and 1 otherwise. The stamp carries the move id and the
		// seed carries the move type.
		frame.setDepth(move.attacking ? 2 : 1);
		buttons.fragment.sendMove(frame, false, true);
	}

	@Override
	public final void onStarted(int timer, long progress, long max) {
		timers.onStarted(timer, progress, max);
	}

	@Override
	public final void onTick(int timer, long progress) {
		timers.onTick(timer, progress);
	}

	@Override
	public final void onCancelled(int timer) {
		timers.onCancelled(timer);
	}
}
