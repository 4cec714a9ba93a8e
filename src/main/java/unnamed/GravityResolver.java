/*
 * Converts relative START/END gravity into absolute LEFT/RIGHT for the layout direction y.
 */
package unnamed;

import android.view.Gravity;

final class GravityResolver implements IntCombiner {
    @Override
    public final int combine(int x, int y) {
        return Gravity.getAbsoluteGravity(x, y);
    }
};
