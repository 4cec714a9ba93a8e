package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reply to SubscribeNewsRequest: the club's news posts. Field numbers chosen here: 1 header, 2 items. */
public final class NewsEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public List<NewsThreadData> items = new ArrayList<NewsThreadData>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
