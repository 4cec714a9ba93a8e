package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * End of the screenshot's flash: the white flash view leaves the window (posted, since a view is
 * not removed while its own animation reports) and the save task runs.
 */
public final class ScreenshotAnimationEnd implements Animation.AnimationListener {
    private final View flash;
    private final ViewGroup root;
    private final Runnable saveTask;

    public ScreenshotAnimationEnd(View flash, ViewGroup root, Runnable saveTask) {
        this.flash = flash;
        this.root = root;
        this.saveTask = saveTask;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flash.setVisibility(View.GONE);
        root.post(() -> root.removeView(flash));
        saveTask.run();
    }
}
