/*
 * When run, shows or hides the view's image load indicator according to the flag set at
 * construction. It does nothing if the view has no load listener.
 */
package unnamed;

import com.renlano.client.android.views.AbstractImageServiceView;

public final class ImageViewUpdate implements Runnable {
    private AbstractImageServiceView mView;
    private boolean mShowSpinner;

    public ImageViewUpdate(AbstractImageServiceView view, boolean showSpinner) {
        mView = view;
        mShowSpinner = showSpinner;
    }

    @Override
    public final void run() {
        if (mView.imageLoadListener != null) {
            if (mShowSpinner) {
                mView.imageLoadListener.show();
            } else {
                mView.imageLoadListener.hide();
            }
        }
    }
}
