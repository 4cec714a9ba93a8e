/*
 * Returns a VelocityTracker's X and Y velocity for one pointer id, passing each call straight to
 * the Android getter.
 */
package unnamed;

import android.view.VelocityTracker;

final class ez
  implements fa
{
  @Override
  public final float a(VelocityTracker tracker, int pointerId)
  {
    return tracker.getXVelocity(pointerId);
  }
  
  @Override
  public final float b(VelocityTracker tracker, int pointerId)
  {
    return tracker.getYVelocity(pointerId);
  }
}
