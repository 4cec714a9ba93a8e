/*
 * Holds nested-scrolling state for one view; a null parent means no nested-scrolling parent is
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollingHelper {

    public final View view;
    public ViewParent parent;
    public boolean nestedScrollingEnabled;
    public int[] windowOffset;

    public NestedScrollingHelper(View view) {
        this.view = view;
    }

    public boolean hasNestedScrollingParent() {
        return parent != null;
    }
}
