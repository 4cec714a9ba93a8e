/*
 * Implements ViewCompatImpl by forwarding the scroll checks and the accessibility delegate
 * directly to the android.view.View methods of the same names.
 */
package unnamed;

import android.view.View;

class ViewScrollSupport extends ViewCompatImpl {

    @Override
    public final boolean canScrollHorizontally(View v, int direction) {
        return v.canScrollHorizontally(direction);
    }

    @Override
    public final boolean canScrollVertically(View v, int direction) {
        return v.canScrollVertically(direction);
    }

    @Override
    public final void setAccessibilityDelegate(View v,
            AccessibilityDelegateCompat delegate) {
        // A null delegate clears the View's delegate; otherwise the delegate's bridge field is
        // cast to the platform type and installed.
        View.AccessibilityDelegate bridge = (View.AccessibilityDelegate) (delegate == null ? null
                : delegate.bridge);
        v.setAccessibilityDelegate(bridge);
    }

}
