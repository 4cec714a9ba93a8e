/*
 * Routes touch-slop lookups through one helper that is chosen once, when the class loads, from the
 * running API level.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigCompat {
    private static ViewConfigHelper impl;

    // Pick the implementation matching the running API level.
    static {
        // Thresholds are tested from the highest down, so for example API 12 gets BaseOptions and
        // API 7 gets the plain ViewConfigHelper.
        if (Build.VERSION.SDK_INT >= 14) {
            impl = new DefaultOptions();
        } else if (Build.VERSION.SDK_INT >= 11) {
            impl = new BaseOptions();
        } else if (Build.VERSION.SDK_INT >= 8) {
            impl = new PagingTouchSlopCompatV14();
        } else {
            impl = new ViewConfigHelper();
        }
    }

    public static int getScaledSlop(ViewConfiguration config) {
        return impl.getTouchSlop(config);
    }
}
