package unnamed;

/** Reply to SubscribeRequest: the tournament's state when the subscription took. Field numbers chosen here: 1 status, 2 state. */
public final class TournamentEventMessage extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public boolean hasState;
    public GameState2 state;

    private static final String[] F = {"status", "state"};

    @Override
    protected String[] fields() {
        return F;
    }
}
