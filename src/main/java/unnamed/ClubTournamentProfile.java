package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tournament settings of a club tournament (IClubTournamentProfile's message). Field numbers chosen here: 1 parameters. */
public final class ClubTournamentProfile extends WireMessage {
    public List<ParameterDescriptor> parameters = new ArrayList<ParameterDescriptor>();

    private static final String[] F = {"parameters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
