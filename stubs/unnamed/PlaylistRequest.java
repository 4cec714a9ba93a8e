// Stand-in for an SDK-internal class renamed into unnamed (media3 HLS playlist url).
package unnamed;

import android.net.Uri;

public class PlaylistRequest {
    public Uri uri;
}
