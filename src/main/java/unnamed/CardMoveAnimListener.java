/*
 * Handles one card dealt from the deck. Whichever of animation start or end comes first shrinks
 * the table's deck count once and uses up one pending blockCount step. Animation end also adds the
 * card to the seat's hand controller. animateDealCards creates one listener per dealt card.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

final class CardMoveAnimListener extends AnimatorListenerAdapter {
    private DurakPlayerSeat self;

    /** данные для добавления в слой игрока */
    private IDurakCard card;

    private DurakTable cardGroup;

    private boolean started;

    CardMoveAnimListener(DurakPlayerSeat self, IDurakCard card, DurakTable cardGroup) {
        this.self = self;
        this.card = card;
        this.cardGroup = cardGroup;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        applyOnce();
    }

    /** событие окончания процесса анимации */
    @Override
    public void onAnimationEnd(Animator animation) {
        applyOnce();
        self.cardMover.addCard(card);
    }

    /**
     * The started flag lets both callbacks call this while the deck count still drops only once
     * per card, whichever callback fires first.
     */
    private void applyOnce() {
        if (started) {
            return;
        }
        started = true;
        DurakTable cg = cardGroup;
        int deckSize = AppUtils.minOrZero(cg.deckSize - 1, cg.deckSize);
        if (cg.blockCount > 0) {
            cg.blockCount--;
        }
        cg.setDeckState(deckSize, cg.trumpCard, cg.trumpSuit);
    }
}
