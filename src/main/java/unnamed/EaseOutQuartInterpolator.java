/*
 * Eases animations out as 1 + (t − 1)^5, so 0 gives 0, 0.5 gives 0.96875 and 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuartInterpolator implements Interpolator {

	@Override
    public final float getInterpolation(float input) {
		float shifted = input - 1.0F;
        return shifted * (shifted * shifted * shifted * shifted) + 1.0F;
    }
}
