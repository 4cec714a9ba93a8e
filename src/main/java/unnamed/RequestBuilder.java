package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list request: a new ignore list (entries) or the user ids of a service authorization (ids,
 * params). Field numbers chosen here: 1 entries, 2 ids, 3 params.
 */
public final class RequestBuilder extends WireMessage {
    public final int kind;
    public List<IgnoreEntry> entries = new ArrayList<IgnoreEntry>();
    public List<Integer> ids = new ArrayList<Integer>();
    public List<Integer> params = new ArrayList<Integer>();

    private static final String[] F = {"entries", "ids", "params"};

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
