package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads service's list of other games to promote ("more games"): a status and one banner per
 * game (title = name, imageId = icon, the first action's url = where it is got). Field numbers
 * chosen here.
 */
public final class AdsList extends WireMessage {
    public boolean hasStatus;
    public ResultCode status;
    public List<HomeAdsBannerData> values = new ArrayList<>();

    private static final String[] F = {"status", "values"};

    @Override
    protected String[] fields() {
        return F;
    }
}
