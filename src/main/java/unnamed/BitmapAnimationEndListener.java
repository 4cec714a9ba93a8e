/*
 * Hands a bitmap to a screenshot saver once a view animation finishes. The bitmap and the saver
 * are fixed at construction, and only the end event of the animation is handled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.animation.Animation;

public final class BitmapAnimationEndListener extends AnimationListenerAdapter
{
    private ScreenshotSaver callback;
    private Bitmap bitmap;

    public BitmapAnimationEndListener(ScreenshotSaver screenshotSaver, Bitmap bitmap) {
        this.callback = screenshotSaver;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        callback.saveScreenshot(this.bitmap);
    }
}
