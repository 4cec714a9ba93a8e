/*
 * Marks the card views that the controller matches to a chosen card and lets the player tap one of
 * them to play. highlight stores the card, filters the adapter, sets each matching view wobbling
 * and makes this class its click listener. A tap then passes the chosen card and the tapped view's
 * card to the controller's playCard. clearHighlight undoes all of this, and both highlight and a
 * tap call it, so at most one highlight is live.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.renlano.client.android.app.activities.CardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CardHighlighter implements View.OnClickListener {
	private TpCard selectedCard;
	private List<View> highlightedViews;
	private List<Animator> animators;
	private DurakCardsController owner;

	CardHighlighter(DurakCardsController owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View card) {
		// selectedCard is null once the highlight is cleared, so a late tap does nothing.
		if (this.selectedCard != null) {
			TpCard playedCard = ((CardView) card).card;
			this.owner.playCard(this.selectedCard, playedCard, false);
			this.clearHighlight();
		}
	}

	public final void highlight(TpCard card) {
		this.clearHighlight();
		this.selectedCard = card;
		this.owner.adapter.setFilter(card);
		this.highlightedViews = this.owner.getCardViews(card);
		this.animators = new ArrayList(this.highlightedViews.size());
		AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
		Iterator viewIterator = this.highlightedViews.iterator();

		// make each matching card wobble until the highlight is cleared
		while (viewIterator.hasNext()) {
			View view = (View) viewIterator.next();
			// A repeat count of -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so each view
			// swings between -4 and 4 degrees every 100 ms until it is cancelled.
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{-4.0F, 4.0F});
			animator.setRepeatCount(-1);
			animator.setRepeatMode(2);
			animator.setDuration(100L);
			animator.setInterpolator(interpolator);
			animator.start();
			this.animators.add(animator);
			view.setOnClickListener(this);
		}
	}

	public final void clearHighlight() {
		// With nothing highlighted this is a no-op, so callers can clear before a new highlight or
		// a drag without checking first.
		if (this.selectedCard != null) {
			this.selectedCard = null;
			this.owner.adapter.setFilter(null);
			Iterator viewIterator = this.highlightedViews.iterator();

			while (viewIterator.hasNext()) {
				View view = (View) viewIterator.next();
				view.setOnClickListener(null);
				view.setRotation(0.0F);
			}

			Animator animator;

			for (Iterator animatorIterator = this.animators.iterator(); animatorIterator.hasNext(); animator.cancel()) {
				animator = (Animator) animatorIterator.next();
			}

			this.highlightedViews = null;
			this.animators = null;
		}
	}
}
