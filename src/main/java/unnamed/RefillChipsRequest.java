package unnamed;

/** Money (8) request: refill the chips (no fields). */
public final class RefillChipsRequest extends WireMessage {
    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
