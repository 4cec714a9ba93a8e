package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 status, 2 ids. */
public final class TournamentIdsResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public List<Long> ids = new ArrayList<Long>();

    private static final String[] F = {"status", "ids"};

    @Override
    protected String[] fields() {
        return F;
    }
}
