// Stand-in for unnamed.ChildMediaPeriod (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ChildMediaPeriod extends unnamed.LoadableSource {
    public unnamed.ChildMediaPeriod.TrackGroupArray trackGroupArray;
    public void assertPrepared() { }
    public static class TrackGroupArray {
        public int length;
        public unnamed.MediaTrackGroup get(int p0) { return null; }
    }
}
