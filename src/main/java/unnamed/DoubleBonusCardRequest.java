package unnamed;

/** Asks for the user's double bonus card. Field numbers chosen here: none. */
public final class DoubleBonusCardRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
