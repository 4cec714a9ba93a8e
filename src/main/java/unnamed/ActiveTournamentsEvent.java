package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reply to SubscribeActiveTournamentsRequest: the club's running tournaments. Field numbers chosen here: 1 header, 2 items. */
public final class ActiveTournamentsEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public List<ClubTournamentInfo> items = new ArrayList<ClubTournamentInfo>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
