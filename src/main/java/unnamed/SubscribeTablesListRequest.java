package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to the tables list events of a game, filtered by the given parameters. Field numbers
 * chosen here.
 */
public final class SubscribeTablesListRequest extends WireMessage {
    public boolean hasGameId;
    public int gameId;
    public boolean hasFirstOption;
    public boolean firstOption;
    public boolean hasSecondOption;
    public boolean secondOption;
    public List<ParameterDescriptor> parameters = new ArrayList<>();

    private static final String[] F = {"gameId", "firstOption", "secondOption", "parameters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
