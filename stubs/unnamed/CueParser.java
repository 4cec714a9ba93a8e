// Stand-in for unnamed.CueParser (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface CueParser {
    default boolean addCues(unnamed.TimedCueGroup p0, long p1) { return false; }
    default unnamed.CueSequence getCuesAtTime(long p0) { return null; }
    default long getPreviousCueChangeTime(long p0) { return 0; }
    default void parse(byte[] p0, int p1, int p2, unnamed.ParseOptions p3, unnamed.CueConsumer p4) { }
}
