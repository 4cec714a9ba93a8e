package unnamed;

import android.view.VelocityTracker;

/**
 * Lets callers read per-pointer X and Y velocities from a VelocityTracker through interchangeable
 * implementations.
 */
interface VelocityProvider
{
    float getXVelocity(VelocityTracker tracker, int pointerId);

    float getYVelocity(VelocityTracker tracker, int pointerId);
}
