package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

/**
 * A card a place played flies from its hand (from) to its table view (to); the hand loses the
 * card, the table view shows once it lands, then done runs.
 */
public final class RevealCardTask implements Runnable {
    private final PlaceView place;
    private final TpCard card;
    private final View from;
    private final CardView to;
    private final Runnable done;

    /** kind 0 is the only flavour: a card from a hand to the table. */
    public RevealCardTask(PlaceView place, TpCard card, View from, CardView to, Runnable done, int kind) {
        this.place = place;
        this.card = card;
        this.from = from;
        this.to = to;
        this.done = done;
    }

    @Override
    public void run() {
        // the played card (or a hidden one) leaves the hand
        place.handController.addIfAllowed(card);
        TableAnimationRequest request = new TableAnimationRequest();
        request.card = card;
        int[] startLocation = new int[2];
        int[] tableLocation = new int[2];
        int[] toLocation = new int[2];
        place.fragment.tableAnimator.tableLayout.getLocationOnScreen(tableLocation);
        if (from != null) {
            from.getLocationOnScreen(startLocation);
            request.width = from.getWidth();
            request.height = from.getHeight();
        } else {
            to.getLocationOnScreen(startLocation);
            request.width = to.getWidth();
            request.height = to.getHeight();
        }
        to.getLocationOnScreen(toLocation);
        request.left = startLocation[0] - tableLocation[0];
        request.top = startLocation[1] - tableLocation[1];
        request.originX = toLocation[0];
        request.originY = toLocation[1];
        place.fragment.tableAnimator.enqueue(request, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                to.setVisibility(View.VISIBLE);
                if (done != null) {
                    done.run();
                }
            }
        });
    }
}
