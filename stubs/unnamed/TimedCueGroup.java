// Stand-in for unnamed.TimedCueGroup (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TimedCueGroup {
    public unnamed.CueSequence cues;
    public long endTimeUs;
    public long startTimeUs;
}
