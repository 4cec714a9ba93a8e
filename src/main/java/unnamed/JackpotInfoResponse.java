package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 result, 2 items. */
public final class JackpotInfoResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public List<JackpotItem> items = new ArrayList<JackpotItem>();

    private static final String[] F = {"result", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
