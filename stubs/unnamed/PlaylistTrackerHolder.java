// Stand-in for an SDK-internal class renamed into unnamed (media3 HLS playlist tracker owner).
package unnamed;

import java.util.HashMap;

public class PlaylistTrackerHolder {
    public Tracker tracker = new Tracker();

    public static class Tracker {
        public HashMap<Object, PlaylistBundle> playlistBundles = new HashMap<>();
    }
}
