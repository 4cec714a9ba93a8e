/*
 * Creates a MediaPlayer through its constructor that takes a Context.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class MediaPlayerFactory {
    public static MediaPlayer create(Context context) {
        return new MediaPlayer(context);
    }
}
