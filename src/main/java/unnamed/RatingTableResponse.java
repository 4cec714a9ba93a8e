package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 header, 2 items. */
public final class RatingTableResponse extends WireMessage {
    public boolean hasHeader;
    public EntityRef header;
    public List<RatingTableRecord> items = new ArrayList<RatingTableRecord>();

    private static final String[] F = {"header", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
