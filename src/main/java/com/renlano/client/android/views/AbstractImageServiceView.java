/*
 * An image view that loads its bitmap from a remote image service, leaving subclasses to decide
 * which image to ask for and when a result still fits. Requests start lazily in onDraw, and only
 * once the view is ready, has a usable size, has a service, is not already loading and has no
 * bitmap applied. Results come back through the shared callback receiver into applyBitmap, which
 * drops stale ones. Loading state lives in loadingActive and is reported to an optional listener
 * on the thread that built the view.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.IImageService;
import unnamed.ImageCallback2;
import unnamed.ImageViewUpdate;
import unnamed.ServiceImageCallback;
import unnamed.ViewCallback;

public abstract class AbstractImageServiceView extends ImageView {

    /**
     * A single receiver, built with this view, is handed to every request, so the service always
     * answers through the same object.
     */
    private ServiceImageCallback imageReceiver = new ServiceImageCallback(this);
    private boolean loadingActive = false;
    private boolean bitmapApplied = false;
    private boolean requestImageAndRefresh = false;
    public ViewCallback imageLoadListener;
    IImageService imageService;

    /**
     * Applies the loaded bitmap if it still matches the requested image.
     */
    public final void applyBitmap(long imageId, int width, int height, Bitmap bitmap) {
        // The subclass compares the result's id and size with what it last asked for, so a bitmap
        // for an earlier request is ignored.
        if (matchesImage(imageId, width, height)) {
            // Marking the bitmap as applied stops onDraw from requesting it again until clearImage
            // resets the flag.
            bitmapApplied = true;
            notifyLoadState(false);
            setImageBitmap(bitmap);
        }
    }

    public AbstractImageServiceView(Context context) {
        this(context, null, 0);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageService(IImageService imageService) {
        if (this.imageService != imageService) {
            // Dropping the service ends any active load first; a new service only needs a redraw,
            // because onDraw makes the request.
            if (imageService == null) {
                releaseService();
            } else {
                invalidate();
            }
            this.imageService = imageService;
        }
    }

    public final void clearImage(boolean requestNewImage) {
        setImageDrawable(null);
        // When the view is not ready, only the drawable is cleared, and bitmapApplied keeps its
        // value.
        if (isReady()) {
            releaseService();
            bitmapApplied = false;
            if (requestNewImage) {
                // The flag is passed as the refresh argument of the next draw-time request, then
                // reset.
                this.requestImageAndRefresh = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseService();
    }

    private void releaseService() {
        // Nothing is done unless a load is marked active; the receiver goes to requestImage, and
        // the listener is told loading stopped even if the remote call throws.
        if (loadingActive) {
            try {
                requestImage(imageReceiver);
            } catch (RemoteException e) {
            }
            notifyLoadState(false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loadingActive && !bitmapApplied && isReady() && isSizeValid() && imageService != null) {
            try {
                requestImageAndRefresh(imageReceiver, requestImageAndRefresh);
                // The flag is reset only after the call returns, so after a RemoteException the
                // next draw retries with the same refresh value.
                requestImageAndRefresh = false;
            } catch (RemoteException e) {
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Sets the listener notified when image loading starts and stops.
     */
    public void setImageLoadListener(ViewCallback imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    /**
     * Sets the loading state and notifies the listener on the UI thread.
     */
    public final void notifyLoadState(boolean start) {
        // The state is stored before notifying, so it is already current when the listener or the
        // posted update runs.
        loadingActive = start;
        if (imageLoadListener != null) {
            // Compared with the thread that constructed the view; calls from any other thread are
            // posted to the Handler created then.
            if (Thread.currentThread() == uiThread) {
                if (start) {
                    imageLoadListener.show();
                } else {
                    imageLoadListener.hide();
                }
            } else {
                handler.post(new ImageViewUpdate(this, start));
            }
        }
    }

    protected abstract boolean isReady();
    protected abstract void requestImage(ImageCallback2 imageReceiver)
            throws RemoteException;
    protected abstract void requestImageAndRefresh(ImageCallback2 imageCallback, boolean refresh)
            throws RemoteException;
    protected abstract boolean matchesImage(long imageId, int width, int height);
    /**
     * Both are set when the view is constructed, so the Handler posts to that thread's looper.
     */
    public Thread uiThread = Thread.currentThread();
    public Handler handler = new Handler();
    protected abstract boolean isSizeValid();
}
