/*
 * Holds the state that KeyboardLayoutListener shares: the first child of android.R.id.content, its
 * FrameLayout params and the last visible height seen. The constructor registers that listener, so
 * the activity's content must already be set. The child's params must be FrameLayout params, or
 * the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class SoftKeyboardResizer {

    public SoftKeyboardResizer(Activity activity) {
        visibleFrame = new Rect();
        this.activity = activity;
        animDuration = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
        contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        contentLayoutParams = (android.widget.FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    int animDuration;
    Activity activity;
    View contentView;
    int lastVisibleHeight;
    android.widget.FrameLayout.LayoutParams contentLayoutParams;
    Rect visibleFrame;

}
