// Stand-in for unnamed.CueTimeline (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface CueTimeline {
    default boolean cancelPending() { return false; }
    default long getNextCueChangeTime(long p0) { return 0; }
    default unnamed.CueSubtitle parseToSubtitle(int p0, int p1, byte[] p2) { return null; }
}
