package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The rake race top from a start time (IRakeRaceTopResponse's message). Field numbers chosen by P46: 1 result, 2 startTime, 3 endTime, 4 places. */
public final class RakeRaceTopResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasStartTime;
    public long startTime;
    public boolean hasEndTime;
    public long endTime;
    public List<RakeRacePlace> places = new ArrayList<RakeRacePlace>();

    private static final String[] F = {"result", "startTime", "endTime", "places"};

    @Override
    protected String[] fields() {
        return F;
    }
}
