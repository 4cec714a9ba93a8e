/*
 * When a group animation finishes, it adds every card from the raw list to the seat's hand
 * controller, in list order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.List;

public final class CardsAnimationEndListener extends AnimatorListenerAdapter {

    private DurakPlayerSeat self;
    private List cards;

    public CardsAnimationEndListener(DurakPlayerSeat self, List cards) {
        this.self = self;
        this.cards = cards;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The unchecked cast expects every element to be an IDurakCard; any other element type
        // throws ClassCastException partway through the loop.
        for (IDurakCard card : (List<IDurakCard>) cards) {
            self.cardMover.addCard(card);
        }
    }
}
