/*
 * Supplies ViewConfigHelper with the paging touch slop, scaled for screen density.
 */
package unnamed;

import android.view.ViewConfiguration;

class PagingTouchSlopCompatV14 extends ViewConfigHelper {

    @Override
    public final int getTouchSlop(ViewConfiguration vc) {
        return vc.getScaledPagingTouchSlop();
    }

}
