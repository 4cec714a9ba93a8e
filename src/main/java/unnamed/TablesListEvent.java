package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reply to SubscribeTablesRequest: the club's tables. Field numbers chosen here: 1 header, 2 items. */
public final class TablesListEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public List<ClubTableInfo> items = new ArrayList<ClubTableInfo>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
