package unnamed;

/**
 * Class represents association of attack card with defend card.
 *
 */
public final class TablePair {
    /**
     * Set by addAttackCard. defendCard stays null until a defend card is bound.
     */
    TpCard attackCard;
    TpCard defendCard;

    @Override
    public final String toString(){
        return "TableCardPair[" + attackCard + ";" + defendCard + "]";
    }
}
