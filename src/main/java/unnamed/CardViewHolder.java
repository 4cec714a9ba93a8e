package unnamed;

/**
 * Kept in a card view's tag: the card back drawable the view shows, so it is reloaded only when it
 * changes.
 */
public final class CardViewHolder {
    public int cardBackResId;
}
