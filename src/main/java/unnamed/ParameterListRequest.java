package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A game id with a list of parameters: the table creation parameters request (kind 1) and the quick
 * game join request (kind 2) share this shape. Field numbers chosen here.
 */
public final class ParameterListRequest extends WireMessage {
    public boolean hasGameId;
    public int gameId;
    public List<ParameterDescriptor> parameters = new ArrayList<>();

    private static final String[] F = {"gameId", "parameters"};

    @Override
    protected String[] fields() {
        return F;
    }

    /** kind 1 asks for table creation parameters, 2 starts a quick game join; both encode alike. */
    public ParameterListRequest(int kind) {
    }
}
