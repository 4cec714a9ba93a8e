package unnamed;

/**
 * One place on the table: an attack card and the card that covers it, null while it is not beaten.
 */
public final class CardSlot {
    public TpCard card;
    public TpCard cover;
}
