package unnamed;

/** Money (8) request: refills left and the chips limit (no fields); the reply is HeaderDetailsContainer. */
public final class ChipsRefillInfoRequest extends WireMessage {
    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
