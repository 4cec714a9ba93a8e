package unnamed;

/** Reply to SubscribeRequest: the tournament's state when the subscription took. Field numbers chosen by P46: 1 status, 2 state. */
public final class TournamentEventMessage extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public boolean hasState;
    public GameState2 state;

    private static final String[] F = {"status", "state"};

    public TournamentEventMessage setStatus(EntityRef value) {
        hasStatus = true;
        status = value;
        return this;
    }

    public TournamentEventMessage setState(GameState2 value) {
        hasState = true;
        state = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
