/*
 * When an animation finishes, adds each pending card to the owner's hand adapter in list order,
 * sorting the hand again after every addition while sorting is enabled.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.List;

public final class CardsAnimationListener extends SimpleAnimatorListener {
    public final PlaceView owner;
    public final List<IDurakCard> cards;

    /**
     * The list is kept by reference, so cards added to it before the animation ends are added too.
     */
    public CardsAnimationListener(PlaceView owner, ArrayList<IDurakCard> cards) {
        this.owner = owner;
        this.cards = cards;
    }

    @Override
    public final void onAnimationFinished(Animator animation) {
        for (IDurakCard card : this.cards) {
            CardClickListener zone = this.owner.handController;
            zone.adapter.add(card);
            // With sorting on, the hand is sorted again after each card added.
            if (zone.sortEnabled) {
                zone.adapter.sort(zone.sortMode);
            }
        }
    }
}
