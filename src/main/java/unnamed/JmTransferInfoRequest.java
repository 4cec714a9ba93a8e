package unnamed;

/** Money (8) request: JM transfer conditions (no fields). */
public final class JmTransferInfoRequest extends WireMessage {
    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
