/*
 * Task that runs an ImageDecoder on a bitmap and measures how long it takes. It passes a
 * DecodeResult to the callback, or null when decoding produced nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageDecodeTask extends BaseTask {
    public final ImageDecoder decoder;
    public final Bitmap bitmap;
    public final ImageCallback callback;

    public ImageDecodeTask(ImageDecoder imageDecoder, Bitmap bitmap, ImageCallback imageCallback) {
        super(0);
        this.decoder = imageDecoder;
        this.bitmap = bitmap;
        this.callback = imageCallback;
    }

    @Override
    public final void run() {
        long time = System.currentTimeMillis();
        ImageDecoder imageDecoder = this.decoder;
        // Decoder and bitmap must be non-null; otherwise NullPointerException is thrown here,
        // before the callback is reached.
        imageDecoder.getClass();
        Bitmap bitmap = this.bitmap;
        bitmap.getClass();
        Boolean decode = null;
        // Any Throwable from decode is swallowed, so a thrown error and a null return both lead to
        // the callback receiving null.
        try {
            decode = imageDecoder.decode(bitmap);
        } catch (Throwable th) {
        }
        ImageCallback imageCallback = this.callback;
        if (decode != null) {
            // Elapsed time is wall-clock milliseconds. Example: a start at 1000 and an end at 1045
            // give 45.
            imageCallback.invoke(this, new DecodeResult(decode, imageDecoder.decoderName, System.currentTimeMillis() - time));
            return;
        }
        imageCallback.invoke(this, null);
    }

}
