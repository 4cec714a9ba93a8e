package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a hand's free space; they reach the cards' own listeners, so nothing is taken here.
 */
public final class CardsTouchHandler implements View.OnTouchListener {
    private final CardsPresenter presenter;

    /** kind 1 is the hand's layout. */
    public CardsTouchHandler(CardsPresenter presenter, int kind) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
