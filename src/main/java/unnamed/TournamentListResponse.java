package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reply to FilterSubscribeRequest: the page's tournaments and shoot-out progress. Field numbers chosen here: 1 status, 2 tournaments, 3 progress. */
public final class TournamentListResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public List<GameState2> tournaments = new ArrayList<GameState2>();
    public List<PlayerStateUpdate> progress = new ArrayList<PlayerStateUpdate>();

    private static final String[] F = {"status", "tournaments", "progress"};

    @Override
    protected String[] fields() {
        return F;
    }
}
