/*
 * Drives a spinner drawable from a float animator: on every frame it reads the animated value,
 * updates the ring's color and progress through the drawable's static helpers, and invalidates the
 * drawable so it redraws. The kind field chooses the pair: 0 is SpinnerDrawable with SpinnerRing,
 * and any other value is ProgressSpinnerDrawable with ProgressSpinnerRing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Drawable data;
    public final Object state;

    public AnimatorUpdater(Drawable drawable, Object state, int i) {
        this.kind = i;
        this.data = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        switch (this.kind) {
            case 0:
                SpinnerDrawable spinner = (SpinnerDrawable) this.data;
                SpinnerRing ring = (SpinnerRing) this.state;
                SpinnerDrawable.updateColor(floatValue, ring);
                spinner.applyProgress(floatValue, ring, false);
                spinner.invalidateSelf();
                return;
            default:
                ProgressSpinnerDrawable progressSpinner = (ProgressSpinnerDrawable) this.data;
                ProgressSpinnerRing progressRing = (ProgressSpinnerRing) this.state;
                ProgressSpinnerDrawable.updateColor(floatValue, progressRing);
                ProgressSpinnerDrawable.applyProgress(progressSpinner, floatValue, progressRing, false);
                progressSpinner.invalidateSelf();
                return;
        }
    }
}
