/*
 * When the card's flight ends, it shows the table card view again, but only if that view is marked
 * opened. animateCard hides the view before the flight starts, so only the moving copy is visible
 * while it travels.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

final class CardRevealListener extends AnimatorListenerAdapter {

    private CardView cardView;

    CardRevealListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // показываем карту, только если она открыта
        if (cardView.opened) {
            cardView.setVisibility(View.VISIBLE);
        }
    }
}
