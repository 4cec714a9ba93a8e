/*
 * Global-layout callback that resizes SoftKeyboardResizer's content view to follow the soft
 * keyboard. It compares the window's visible height with the root view height. It acts only when
 * the visible height differs from the one recorded on the previous pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private SoftKeyboardResizer owner;

    KeyboardLayoutListener(SoftKeyboardResizer caller) {
        owner = caller;
    }

    @Override
    public final void onGlobalLayout() {
        int visibleHeight;
        SoftKeyboardResizer resizer = owner;
        resizer.contentView.getWindowVisibleDisplayFrame(resizer.visibleFrame);
        visibleHeight = resizer.visibleFrame.bottom - resizer.visibleFrame.top;
        if (visibleHeight != resizer.lastVisibleHeight) {
            int rootHeight = resizer.contentView.getRootView().getHeight();
            // the keyboard is considered shown when it covers more than a quarter of the root view
            if (rootHeight - visibleHeight > rootHeight / 4) {
                // In portrait, the height is pinned to the visible area; for example, root 1920
                // and visible 1100 leave 820 covered, which is over 480, so the height becomes
                // 1100.
                if (AppUtils.isPortrait(resizer.activity))
                    resizer.contentLayoutParams.height = visibleHeight;
                View focused = resizer.activity.getCurrentFocus();
                if (focused instanceof TextView) {
                    TextView textView = (TextView)focused;
                    resizer.contentLayoutParams.bottomMargin = textView.getTotalPaddingBottom() - textView.getExtendedPaddingBottom();
                }
                // The shown branch delays the relayout by the short animation time, while the
                // hidden branch lays out at once.
                resizer.contentView.postDelayed(new ContentLayoutRequester(resizer), resizer.animDuration);
            } else {
                if (AppUtils.isPortrait(resizer.activity))
                    resizer.contentLayoutParams.height = rootHeight;
                resizer.contentLayoutParams.bottomMargin = 0;
                resizer.contentView.requestLayout();
            }
            // Stored last, so a later pass at the same height is skipped.
            resizer.lastVisibleHeight = visibleHeight;
        }
    }
}
