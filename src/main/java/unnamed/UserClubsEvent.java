package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 header, 2 items. */
public final class UserClubsEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public List<ClubInfoData> items = new ArrayList<ClubInfoData>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
