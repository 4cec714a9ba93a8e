/*
 * Static facade that picks one VelocityProvider by API level when the class loads, then forwards
 * both velocity queries to it with their tracker and int arguments unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.VelocityTracker;

public final class VelocityTrackerUtil {
    private static VelocityProvider impl;
    
    static {
        // The choice is made once: SDK_INT 11 and above get VelocityTrackerWrapper, and lower
        // levels get VelocityTrackerReader.
        if (Build.VERSION.SDK_INT >= 11) {
            impl = new VelocityTrackerWrapper();
        } else {
            impl = new VelocityTrackerReader();
        }
    }
    
    public static float getXVelocity(final VelocityTracker velocityTracker, final int n) {
        return VelocityTrackerUtil.impl.getXVelocity(velocityTracker, n);
    }
    
    public static float getYVelocity(final VelocityTracker velocityTracker, final int n) {
        return VelocityTrackerUtil.impl.getYVelocity(velocityTracker, n);
    }
}
