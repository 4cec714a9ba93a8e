package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

/**
 * A dealt card reached a place: it joins the place's hand, and the deck shows one card less.
 */
public final class DealCardCallback extends AnimationCallback {
    private final PlaceView place;
    private final IDurakCard card;
    private final DurakCardTable table;

    public DealCardCallback(PlaceView place, IDurakCard card, DurakCardTable table) {
        this.place = place;
        this.card = card;
        this.table = table;
    }

    @Override
    public void onLanded() {
        place.handController.addCard(card);
        // one dealt card less keeps the trump hidden; the last one shows it
        if (table.blockedCount > 0) {
            table.blockedCount--;
        }
        if (table.deckCount > 0) {
            table.updateTrumpInfo(table.deckCount - 1, table.trump, table.trumpSuitIndex);
        }
    }
}
