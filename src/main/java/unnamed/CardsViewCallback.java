package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;

/**
 * Touch on a playable hand card: moving it further than the paging slop starts dragging it over
 * the table, where it can be dropped on a table card.
 */
public final class CardsViewCallback implements View.OnTouchListener {
    private final CardsPresenter presenter;
    private float downX;
    private float downY;

    public CardsViewCallback(CardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.sqrt(dx * dx + dy * dy) > presenter.pagingTouchSlop && v instanceof CardView) {
                    CardDragInfo info = new CardDragInfo();
                    info.card = ((CardView) v).card;
                    presenter.dragState.start(v, (ViewGroup) presenter.fragment.tableGroup);
                    v.startDragAndDrop(null, new View.DragShadowBuilder(v), info, 0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
