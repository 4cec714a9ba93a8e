package unnamed;

import android.graphics.Bitmap;

import com.renlano.client.android.views.AbstractImageServiceView;

// Callback for the service to load image from service
public final class ServiceImageCallback extends ImageCallback2Stub {
    final AbstractImageServiceView mView; // the widget that will finally display the bitmap

    public ServiceImageCallback(AbstractImageServiceView view) {
        mView = view;
    }

    /**
     * May be called on any thread. The bitmap is always applied on the view's uiThread, either
     * directly or through its handler.
     */
    @Override
    public final void onLoaded(long imageId, int imageWidth, int imageHeight, Bitmap bitmap) {
        // If is the UI thread
        if (Thread.currentThread() == mView.uiThread) {
            // Apply bitmap at once
            mView.applyBitmap(imageId, imageWidth, imageHeight, bitmap);
        } else {
            // Otherwise post runnable
            mView.handler.post(new DecodedImageRunnable(this, imageId, imageWidth, imageHeight, bitmap));
        }
    }

    @Override
    public final void onRequested() {
        mView.notifyLoadState(true);
    }
}
