package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The game settings of a club table or tournament (IClubGameProfile's message). Field numbers chosen here: 1 gameId, 2 parameters. */
public final class ClubGameProfile extends WireMessage {
    public boolean hasGameId;
    public int gameId;
    public List<ParameterDescriptor> parameters = new ArrayList<ParameterDescriptor>();

    private static final String[] F = {"gameId", "parameters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
