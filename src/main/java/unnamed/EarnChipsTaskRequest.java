package unnamed;

/** Money (8) request: the current earn-chips task (no fields); the reply is TaskSnapshot. */
public final class EarnChipsTaskRequest extends WireMessage {
    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
