package unnamed;

import android.graphics.Bitmap;

/**
 * Answer of an image cache lookup: the cached bitmap, or a miss for that id.
 */
public interface ImageCallback {
    void onLoaded(long id, Bitmap bitmap);

    void onMissing(long id);
}
