package unnamed;

/** Binds the messaging session to a client resource. Field number chosen here: 1 resource. */
public final class BindRequest extends WireMessage {
    public final int kind;
    public boolean hasResource;
    public String resource = "";

    private static final String[] F = {"resource"};

    public BindRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
