package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 result, 2 tournaments. */
public final class GetFinishedTournamentsResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public List<ClubTournamentInfo> tournaments = new ArrayList<ClubTournamentInfo>();

    private static final String[] F = {"result", "tournaments"};

    @Override
    protected String[] fields() {
        return F;
    }
}
