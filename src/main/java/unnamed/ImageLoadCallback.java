package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;

/**
 * In-process image callback handed to the image service (ImageCallback2): onStart when the image
 * has to be fetched from the server, onBitmapLoaded with the bitmap (null when it could not be
 * loaded). ImageServiceView loads into it; GiftLoadCallback is one.
 */
public abstract class ImageLoadCallback extends android.os.Binder implements ImageCallback2 {
    public ImageLoadCallback() {
        attachInterface(this, "com.renlano.client.android.services.image.aidl.ImageCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void onStart();

    public abstract void onBitmapLoaded(long id, int width, int height, Bitmap bitmap);

    @Override
    public final void onRequested() {
        onStart();
    }

    @Override
    public final void onLoaded(long id, int width, int height, Bitmap bitmap) {
        onBitmapLoaded(id, width, height, bitmap);
    }
}
