package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * The human's move buttons. Kind 0 is the one-card checkbox (IS_ONE_CARD), kind 1 the bito /
 * enough / take button: a defender takes (2), an attacker passes (1).
 */
public final class MoveButtonListener implements View.OnClickListener {
    private final ActionButtonsPanel panel;
    private final HumanMove move;
    private final int kind;

    public MoveButtonListener(ActionButtonsPanel panel, HumanMove move, int kind) {
        this.panel = panel;
        this.move = move;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Frame frame = new Frame();
            frame.setStamp(move.moveId);
            frame.setKind(EventKind.IS_ONE_CARD);
            frame.setFlag(((CheckBox) v).isChecked());
            panel.fragment.sendMove(frame, false, false);
        } else {
            new MoveListener(panel, move).onClick(v);
        }
    }
}
