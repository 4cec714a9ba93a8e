/*
 * Bridges an image-cache lookup to the caller's ImageCallback2. A hit goes straight to the
 * listener. On a miss, the listener is told the image was requested, and a network fetch is queued
 * on the ImageLoader. The width, height and size option given at construction travel with that
 * request, so the loader can later fall back to a size-based image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

/*
 * ImageLoader use this callback to get image from cache or, in case of missing, forwarding request to
 * remote pipeline
 */
final class CacheMissCallback implements ImageCallback{

    private ImageCallback2 listener;
    private int width;
    private int height;
    private ImageLoader imageLoader;
    private AvatarType sizeOption;

    CacheMissCallback(ImageLoader imageLoader, int width, int height, ImageCallback2 listener,
            AvatarType sizeOption) {
        this.imageLoader = imageLoader;
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.sizeOption = sizeOption;
    }

    @Override
    public final void onMissing(long id) {
        try {
            Log.d(ImageLoader.TAG, "image not found in cache, requesting it (" + id + ") size=" + width
                    + "x" + height);
            // A RemoteException from the listener is ignored, so a failing listener does not stop
            // the fetch below from being queued.
            listener.onRequested();
        }
        catch (RemoteException e) {
        }

        // A request already queued for the same id, width and height is reused instead of building
        // a new one.
        ImageRequest ireq = imageLoader.findCached(id, width, height);
        if (ireq == null) {
            ireq = new ImageRequest();
            ireq.id = id;
            ireq.width = width;
            ireq.height = height;
            ireq.sizeOption = sizeOption;
        }

        imageLoader.addItem(ireq, listener);
    }

    @Override
    public final void onLoaded(long id, Bitmap bitmap) {
        try {
            Log.d(ImageLoader.TAG, "image has been taken from cache (" + id + ") size=" + width + "x" + height);
            listener.onLoaded(id, width, height, bitmap);
        }
        catch (RemoteException e) {
        }
    }

}
