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
        TableAnimationRequest r = new TableAnimationRequest();
        r.card = card;
        int[] a = new int[2];
        int[] t = new int[2];
        int[] b = new int[2];
        place.fragment.tableAnimator.tableLayout.getLocationOnScreen(t);
        if (from != null) {
            from.getLocationOnScreen(a);
            r.width = from.getWidth();
            r.height = from.getHeight();
        } else {
            to.getLocationOnScreen(a);
            r.width = to.getWidth();
            r.height = to.getHeight();
        }
        to.getLocationOnScreen(b);
        r.left = a[0] - t[0];
        r.top = a[1] - t[1];
        r.originX = b[0];
        r.originY = b[1];
        place.fragment.tableAnimator.enqueue(r, new AnimatorListenerAdapter() {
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
