package unnamed;

import android.view.View;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

public final class MoveListener implements View.OnClickListener {
	private DurakActionButtons buttons;
	private HumanMove move;

	public MoveListener(DurakActionButtons buttons, HumanMove move) {
		this.buttons = buttons;
		this.move = move;
	}

	@Override
	public final void onClick(View view) {
		Frame f = new Frame();
		f.setKind(EventKind.MOVE);
		f.setStamp(move.moveId);
		f.setSeed(move.moveType);
		// Depth is 2 for an attacking move and 1 otherwise. The stamp carries the move id and the
		// seed carries the move type.
		f.setDepth(move.attacking ? 2 : 1);
		buttons.fragment.sendMove(f, false, true);
	}
}
