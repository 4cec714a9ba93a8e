/*
 * Holds a loaded bitmap with its id and size. ServiceImageCallback posts it to the view's handler
 * when a load finishes off the view's UI thread, and running it applies the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

final class DecodedImageRunnable implements Runnable {
    private ServiceImageCallback mOwner;
    private long mId;
    private int mWidth;
    private int mHeight;
    private Bitmap mBitmap;

    DecodedImageRunnable(ServiceImageCallback owner, long id, int width, int height, Bitmap bitmap) {
        this.mOwner = owner;
        mId = id;
        mWidth = width;
        mHeight = height;
        mBitmap = bitmap;
    }

    @Override
    public final void run() {
        mOwner.mView.applyBitmap(mId, mWidth, mHeight, mBitmap);
    }
}
