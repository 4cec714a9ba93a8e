/*
 * Removes the relative-layout-direction bit from a gravity value.
 */
package unnamed;

import android.view.Gravity;

final class ClearFlagOperator implements IntCombiner {
    @Override
    public final int combine(int x, int y) {
        // The second argument y is not used.
        return ~Gravity.RELATIVE_LAYOUT_DIRECTION & x;
    }
};
