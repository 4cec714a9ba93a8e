package unnamed;

import android.view.animation.DecelerateInterpolator;

/** The fortune wheel's spin: fast at first, slowing down strongly onto the prize. */
public final class WheelInterpolator extends DecelerateInterpolator {
    public WheelInterpolator() {
        super(2.5f);
    }
}
