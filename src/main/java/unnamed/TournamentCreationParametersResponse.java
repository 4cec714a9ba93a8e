package unnamed;

import java.util.ArrayList;
import java.util.List;

/** ITournamentCreationParametersResponse's message (the club service replies with TwoListMessage). Field numbers chosen here: 1 result, 2 gameParameters, 3 tournamentParameters. */
public final class TournamentCreationParametersResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public List<ParameterSet> gameParameters = new ArrayList<ParameterSet>();
    public List<ParameterSet> tournamentParameters = new ArrayList<ParameterSet>();

    private static final String[] F = {"result", "gameParameters", "tournamentParameters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
