/*
 * Adapts a VelocityTracker to VelocityProvider, returning the tracker's current X and Y
 * velocities.
 */
package unnamed;

import android.view.VelocityTracker;

final class VelocityTrackerReader
    implements VelocityProvider
{

    /**
     * The pid argument is ignored.
     */
    @Override
    public final float getXVelocity(VelocityTracker vt, int pid) {
        return vt.getXVelocity();
    }

    @Override
    public final float getYVelocity(VelocityTracker vt, int pid) {
        return vt.getYVelocity();
    }
}
