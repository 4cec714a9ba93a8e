// Stand-in for an SDK-internal class renamed into unnamed (media3 HLS MediaPlaylistBundle): loads nothing.
package unnamed;

import android.net.Uri;

public class PlaylistBundle {
    public boolean loadPending;

    public void load(boolean allowDeferred) {}
    public void loadImmediately(Uri uri) {}
}
