package unnamed;

import com.renlano.client.android.views.DoubleBonusCardView;

/**
 * Shows the double bonus card button while a received card is still active.
 */
public final class DoubleBonusCardController {
    public final DoubleBonusCardView cardView;

    public DoubleBonusCardController(DoubleBonusCardView cardView) {
        this.cardView = cardView;
    }
}
