/*
 * Per-card animator listener: makes the card visible when its animation actually starts, which
 * reveals cards hidden for a start delay, and returns the card to the owner's card pool when the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

final class CardAnimationListener extends AnimatorListenerAdapter {
    private CardAnimator owner;
    private CardView card;

    CardAnimationListener(CardAnimator owner, CardView card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        card.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.cardPool.release(card);
    }
}
