package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Users found by their social network ids. Field numbers chosen here: 1 result, 2 users. */
public final class SocialIdsSearchResponse extends WireMessage {
    public boolean hasResult;
    public OperationResult2 result;
    public List<Payload> users = new ArrayList<Payload>();

    private static final String[] F = {"result", "users"};

    @Override
    protected String[] fields() {
        return F;
    }
}
