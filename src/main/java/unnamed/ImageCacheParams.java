/*
 * Settings of one ImageCache (PhotoService makes one for avatars and one for images): the cache's
 * name (its directory under the app's cache dir), the memory cache size in bytes and the disk
 * cache size limit in bytes (10 MB unless set).
 */
package unnamed;

import android.content.Context;

public final class ImageCacheParams {
    public final Context context;
    public final String name;
    public int memoryCacheSize;
    public long maxDiskCacheSize = 10 * 1024 * 1024;

    public ImageCacheParams(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Memory cache size as a fraction (0.05 to 0.8) of the VM's maximum heap. */
    public final ImageCacheParams setMaxMemoryCacheSize(float fraction) {
        if (fraction < 0.05f || fraction > 0.8f) {
            throw new IllegalArgumentException("fraction must be between 0.05 and 0.8 (inclusive)");
        }
        memoryCacheSize = Math.round(fraction * Runtime.getRuntime().maxMemory());
        return this;
    }
}
