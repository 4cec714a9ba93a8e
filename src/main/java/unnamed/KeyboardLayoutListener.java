package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private SoftKeyboardResizer owner;

    KeyboardLayoutListener(SoftKeyboardResizer caller) {
        owner = caller;
    }

    /**
     * Called on every layout pass, but it acts only when the visible height changes.
     */
    @Override
    public final void onGlobalLayout() {
        int i;
        SoftKeyboardResizer softkeyboardresizer = owner;
        softkeyboardresizer.contentView.getWindowVisibleDisplayFrame(softkeyboardresizer.visibleFrame);
        i = softkeyboardresizer.visibleFrame.bottom - softkeyboardresizer.visibleFrame.top;
        if (i != softkeyboardresizer.lastVisibleHeight) {
            // For example, with a 2000 px root and 1200 px visible, 800 > 500, so the keyboard
            // counts as shown.
            int j = softkeyboardresizer.contentView.getRootView().getHeight();
            // the keyboard is considered shown when it covers more than a quarter of the root view
            if (j - i > j / 4) {
                // Height is pinned to the visible area only in portrait. The margin adjustment
                // applies in both orientations.
                if (AppUtils.isPortrait(softkeyboardresizer.activity))
                    softkeyboardresizer.contentLayoutParams.height = i;
                View focused = softkeyboardresizer.activity.getCurrentFocus();
                if (focused instanceof TextView) {
                    TextView textview = (TextView)focused;
                    // The bottom margin is the focused field's total bottom padding minus its
                    // extended bottom padding.
                    softkeyboardresizer.contentLayoutParams.bottomMargin = textview.getTotalPaddingBottom() - textview.getExtendedPaddingBottom();
                }
                // The layout waits until the keyboard animation should have finished.
                softkeyboardresizer.contentView.postDelayed(new ContentLayoutRequester(softkeyboardresizer), softkeyboardresizer.animDuration);
            } else {
                // On hide, the full root height is restored, the margin is cleared and the layout
                // is requested at once.
                if (AppUtils.isPortrait(softkeyboardresizer.activity))
                    softkeyboardresizer.contentLayoutParams.height = j;
                softkeyboardresizer.contentLayoutParams.bottomMargin = 0;
                softkeyboardresizer.contentView.requestLayout();
            }
            softkeyboardresizer.lastVisibleHeight = i;
        }
    }
}
