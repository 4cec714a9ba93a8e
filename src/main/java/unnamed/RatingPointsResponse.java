package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Points awarded per rating place. Field numbers chosen here: 1 status, 2 points. */
public final class RatingPointsResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public List<Long> points = new ArrayList<Long>();

    private static final String[] F = {"status", "points"};

    @Override
    protected String[] fields() {
        return F;
    }
}
