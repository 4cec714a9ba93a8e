package unnamed;

import android.animation.ValueAnimator;

/** Kind 1: applies the fortune wheel highlight's scaleX/scaleY to the adapter's highlighted cell. */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FortuneWheelAdapter adapter;
    private final int kind;

    public ScaleUpdateListener(FortuneWheelAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object x = animation.getAnimatedValue("scaleX");
        Object y = animation.getAnimatedValue("scaleY");
        if (x instanceof Float && y instanceof Float) {
            adapter.setHighlightScale((Float) x, (Float) y);
        }
    }
}
