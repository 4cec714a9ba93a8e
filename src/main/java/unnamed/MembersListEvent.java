package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reply to SubscribeMembersRequest: the club's members. Field numbers chosen here: 1 header, 2 items. */
public final class MembersListEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public List<ClubMemberInfo> items = new ArrayList<ClubMemberInfo>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
