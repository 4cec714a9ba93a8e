// Stand-in for an SDK-internal class renamed into unnamed (media3 SlidingPercentile).
package unnamed;

import java.util.ArrayList;

public class CounterState {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
