/*
 * Card geometry plus building the property animator that flies the card.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

import com.renlano.client.android.app.activities.CardView;

public interface CardAnimatorFactory extends CardGeometry {
    ViewPropertyAnimator createAnimator(CardView view);
}
