// Stand-in for unnamed.MergedMediaPeriod (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MergedMediaPeriod {
    public unnamed.MergedMediaPeriod.Callback callback;
    public unnamed.ChildMediaPeriod[] children;
    public int pendingPrepareCount;
    public unnamed.MediaTrackGroupArray trackGroups;
    public static class Callback {
        public void onContinueLoadingRequested(unnamed.MergedMediaPeriod p0) { }
        public void onPrepared(unnamed.MergedMediaPeriod p0) { }
    }
}
