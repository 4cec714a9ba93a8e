/*
 * Wraps an Android ViewConfiguration to return its touch slop, scaled for the device.
 */
package unnamed;

import android.view.ViewConfiguration;

class ViewConfigHelper {
    ViewConfigHelper() {
    }

    public int getTouchSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledTouchSlop();
    }
}
