// Stand-in for an SDK-internal class renamed into unnamed (media3 HLS playlist refresh).
package unnamed;

public class PlaylistRefreshTask {
    public Ref trackerRef = new Ref();

    public static class Ref {
        public Object target;
    }
}
