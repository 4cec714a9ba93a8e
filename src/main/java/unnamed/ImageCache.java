package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Two-level bitmap cache for one PhotoService cache (avatars or images): decoded bitmaps in memory,
 * the encoded bytes in files under the app's cache dir. Entries are keyed by image id and size.
 */
public final class ImageCache {
    private static final String TAG = ImageCache.class.getSimpleName();

    private final ImageCacheParams params;
    private LruCache<String, Bitmap> memory;
    private File dir;

    public ImageCache(ImageCacheParams params) {
        this.params = params;
    }

    private static String key(long id, int width, int height) {
        return id + "_" + width + "x" + height;
    }

    /** Opens the disk cache and (re)creates the memory cache. */
    public final synchronized void start() {
        if (memory == null) {
            memory = new LruCache<String, Bitmap>(Math.max(1, params.memoryCacheSize)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
        if (dir == null) {
            dir = new File(params.context.getCacheDir(), params.name);
            dir.mkdirs();
        }
    }

    /** Frees the memory cache (low memory); the disk cache stays. */
    public final synchronized void stop() {
        if (memory != null) {
            memory.evictAll();
        }
    }

    public final synchronized void clearMemory() {
        if (memory != null) {
            memory.evictAll();
        }
    }

    public final synchronized void clearDisk() {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Looks the image up in memory, then on disk; the callback gets the bitmap or a miss. */
    public final void get(long id, int width, int height, ImageCallback callback) {
        String key = key(id, width, height);
        Bitmap bitmap;
        synchronized (this) {
            start();
            bitmap = memory.get(key);
        }
        if (bitmap == null) {
            File f = new File(dir, key);
            if (f.isFile()) {
                bitmap = AppUtils.decodeBitmap(readFile(f));
                if (bitmap != null) {
                    synchronized (this) {
                        memory.put(key, bitmap);
                    }
                }
            }
        }
        if (bitmap != null) {
            callback.onLoaded(id, bitmap);
        } else {
            callback.onMissing(id);
        }
    }

    public final void put(long id, int width, int height, Bitmap bitmap, byte[] data) {
        String key = key(id, width, height);
        synchronized (this) {
            start();
            memory.put(key, bitmap);
        }
        if (data == null) {
            return;
        }
        File f = new File(dir, key);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException e) {
            Log.w(TAG, "Can't write " + f, e);
        }
        trimDisk();
    }

    /** Drops every size of this image from both levels. */
    public final synchronized void remove(long id) {
        start();
        String prefix = id + "_";
        for (String key : memory.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                memory.remove(key);
            }
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(prefix)) {
                    f.delete();
                }
            }
        }
    }

    /** Deletes the oldest files while the disk cache is over its size limit. */
    private synchronized void trimDisk() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= params.maxDiskCacheSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > params.maxDiskCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static byte[] readFile(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
