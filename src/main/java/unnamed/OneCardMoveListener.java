/*
 * Checkbox click handler that sends the fragment an IS_ONE_CARD frame. The frame is stamped with
 * the offered move's id and carries the checked state. The view must be a CheckBox, or the cast
 * fails.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

public final class OneCardMoveListener implements View.OnClickListener {
	private DurakActionButtons buttons;
	private HumanMove move;

	public OneCardMoveListener(DurakActionButtons buttons, HumanMove move) {
		this.buttons = buttons;
		this.move = move;
	}

	@Override
	public final void onClick(View view) {
		Frame frame = new Frame();
		frame.setKind(EventKind.IS_ONE_CARD);
		frame.setStamp(move.moveId);
		frame.setFlag(((CheckBox) view).isChecked());
		buttons.fragment.sendMove(frame, false, false);
	}
}
