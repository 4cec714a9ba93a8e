package unnamed;

/** Play a shoot-out round; reply ShootOutPlayResponseProto. Field numbers chosen here: 1 page, 2 size, 3 round. */
public final class ShootOutPlayRequest extends WireMessage {
    public boolean hasPage;
    public int page;
    public boolean hasSize;
    public int size;
    public boolean hasRound;
    public int round;

    private static final String[] F = {"page", "size", "round"};

    public ShootOutPlayRequest setPage(int value) {
        hasPage = true;
        page = value;
        return this;
    }

    public ShootOutPlayRequest setSize(int value) {
        hasSize = true;
        size = value;
        return this;
    }

    public ShootOutPlayRequest setRound(int value) {
        hasRound = true;
        round = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
