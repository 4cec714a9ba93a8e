// Stand-in for an SDK-internal class renamed into unnamed (AppCompat ActionMenuPresenter.OverflowPopup): never shown here.
package unnamed;

import android.view.View;

public class OverflowMenuPopup {
    public View anchorView;

    public boolean isShowing() { return false; }
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {}
}
