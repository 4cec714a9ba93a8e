// Stand-in for unnamed.SampleTimeConverter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface SampleTimeConverter {
    default long convertTime(long p0) { return 0; }
    default void onTimeAdded(long p0) { }
}
