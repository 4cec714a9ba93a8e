package unnamed;

/**
 * Card size of a hand: a card is 10 by 14 table cells at the presenter's scale (pixels per cell).
 */
public final class CardsLayoutHelper {
    private final CardsPresenter presenter;

    public CardsLayoutHelper(CardsPresenter presenter) {
        this.presenter = presenter;
    }

    public final void update() {
        DurakCardAdapter adapter = presenter.adapter;
        adapter.cardWidth = (int) (10 * adapter.cardScale);
        adapter.cardHeight = (int) (14 * adapter.cardScale);
    }
}
