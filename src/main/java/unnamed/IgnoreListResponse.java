package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The user's ignore list. Field numbers chosen here: 1 entries, 2 error. */
public final class IgnoreListResponse extends WireMessage {
    public List<IgnoreEntry> entries = new ArrayList<IgnoreEntry>();
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"entries", "error"};

    @Override
    protected String[] fields() {
        return F;
    }
}
