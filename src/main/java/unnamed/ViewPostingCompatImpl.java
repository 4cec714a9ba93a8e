/*
 * Implements ViewImplBase by forwarding each call straight to the matching android.view.View
 * method. The only change is to accessibility importance values.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

class ViewPostingCompatImpl extends ViewImplBase {
    ViewPostingCompatImpl() {
    }

    @Override
    public final void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    @Override
    public final void postInvalidate(View view, int i, int i2, int i3, int i4) {
        // Invalidates only the rectangle left, top, right, bottom given by i to i4, and can be
        // called from any thread.
        view.postInvalidate(i, i2, i3, i4);
    }

    @Override
    public final void postOnAnimation(View view, Runnable runnable) {
        // The runnable is queued for the next animation frame rather than run at once.
        view.postOnAnimation(runnable);
    }

    @Override
    public final int getImportantForAccessibility(View view) {
        return view.getImportantForAccessibility();
    }

    @Override
    public void setImportantForAccessibility(View view, int i) {
        // NO_HIDE_DESCENDANTS (4) is mapped to NO (2).
        if (i == 4) {
            i = 2;
        }
        // Any other value is passed through unchanged; for example, 1 stays 1.
        view.setImportantForAccessibility(i);
    }

    @Override
    public final ViewParent getParentForAccessibility(View view) {
        return view.getParentForAccessibility();
    }

    @Override
    public final boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
