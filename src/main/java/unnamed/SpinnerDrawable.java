/*
 * Draws an indeterminate progress spinner: an arc over a background circle, whose ends, rotation
 * and colour change from frame to frame. The constructor attaches listener objects to a
 * ValueAnimator that repeats from 0 to 1 with a linear interpolator. animateFrame and updateColor
 * turn a progress t into values in the shared SpinnerState, which draw reads. start picks a short
 * restart phase when an arc is still visible and normal cycles otherwise, and stop resets to an
 * empty arc.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    /**
     * Default palette of one colour, so the end-of-cycle blend goes from black to black.
     */
    public static final int[] COLORS = new int[]{Color.BLACK};
    public static final LinearInterpolator INTERPOLATOR;
    public static final TrimInterpolator TRIM_INTERPOLATOR;
    public final ValueAnimator animator;
    public final SpinnerState state;
    public boolean restarting;
    public float rotation;
    public float rotationOffset;

    static {
        INTERPOLATOR = new LinearInterpolator();
        TRIM_INTERPOLATOR = new TrimInterpolator();
    }

    public SpinnerDrawable(Context res) {
        res.getResources();
        state = new SpinnerState();
        state.colors = COLORS;
        state.colorIndex = 0;
        state.currentColor = COLORS[0];

        final float strokeWidth = 2.5f;
        state.strokeWidth = strokeWidth;
        state.paint.setStrokeWidth(strokeWidth);
        invalidateSelf();

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new AnimatorUpdater(SpinnerDrawable.this, state, 1));

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(INTERPOLATOR);
        animator.addListener(new ChatAdapterHolder(SpinnerDrawable.this, state, 2));
    }

    /**
     * Trims are fractions of a turn. In the restart phase the arc's start slides to 0.01 short of
     * its end, and rotation progress moves toward the next whole number above rotationStart/0.8,
     * so 0.5 gives floor(0.625)+1 = 1. Otherwise a t of exactly 1 is ignored unless autoRepeat is
     * set.
     */
    public static void animateFrame(SpinnerDrawable target, float t, SpinnerState state, boolean autoRepeat) {
        if (target.restarting) {
            updateColor(t, state);

            final float targetRotation = (float) (Math.floor(state.rotationStart / 0.8F) + 1.0);
            float startTrimStart = state.startTrimStart;
            float endTrimStart = state.endTrimStart;
            state.startTrim = (endTrimStart - 0.01F - startTrimStart) * t + startTrimStart;

            state.endTrim = endTrimStart;
            float rotationStart = state.rotationStart;
            state.rotationProgress = MathUtil.lerp(targetRotation, rotationStart, t, rotationStart);
        } else {
            if (t != 1.0F || autoRepeat) {
                float rotationStart = state.rotationStart;
                float startTrim = state.startTrimStart;
                TrimInterpolator interpolator = TRIM_INTERPOLATOR;

                float endTrim;
                // With v as the trim interpolator's output, the first half moves the end to
                // startTrim + 0.01 + 0.79v. The second half fixes the end at startTrim + 0.79 and
                // moves the start to startTrim - 0.01 + 0.79v, so the arc shrinks to 0.8 - 0.79v
                // of a turn.
                if (t < 0.5F) {
                    endTrim = interpolator.getInterpolation(t / 0.5F) * 0.79F + startTrim + 0.01F;
                } else {
                    endTrim = startTrim + 0.79F;
                    startTrim = endTrim - ((1.0F - interpolator.getInterpolation((t - 0.5F) / 0.5F)) * 0.79F + 0.01F);
                }

                // Each cycle adds about 0.21 of a turn to the arc's progress, while the whole
                // drawable turns 216 degrees per cycle, offset by rotationOffset cycles.
                float rotationProgress = 0.20999998F * t + rotationStart;
                final float newRotation = (t + target.rotationOffset) * 216.0F;
                state.startTrim = startTrim;
                state.endTrim = endTrim;
                state.rotationProgress = rotationProgress;
                target.rotation = newRotation;
            }
        }
    }

    /**
     * Only the last quarter of a cycle blends colours. t is rescaled from 0.75..1 to 0..1, so t =
     * 0.875 gives the halfway mix of the current and next palette colours, channel by channel with
     * truncation.
     */
    public static void updateColor(float t, SpinnerState state) {
        if (t > 0.75F) {
            t = (t - 0.75F) / (1.0F - 0.75F);
            final int[] colors = state.colors;
            final int currentIndex = state.colorIndex;
            final int startColor = colors[currentIndex];
            // The modulo wraps the last colour back to the first.
            final int endColor = colors[(currentIndex + 1) % colors.length];
            final int startA = (startColor >> 24) & 0xFF;
            final int startR = (startColor >> 16) & 0xFF;
            final int startG = (startColor >> 8) & 0xFF;
            final int startB = startColor & 0xFF;
            state.currentColor = (startA + (int) (((endColor >> 24 & 0xFF) - startA) * t)) << 24
                    | (startR + (int) (((endColor >> 16 & 0xFF) - startR) * t)) << 16
                    | (startG + (int) (((endColor >> 8 & 0xFF) - startG) * t)) << 8
                    | (startB + (int) (t * ((endColor & 0xFF) - startB)));
        } else {
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    /**
     * The canvas is rotated around the centre of the bounds and restored at the end, so the
     * rotation does not leak to later drawing. When no radius is set, the arc fits the bounds: 48
     * by 48 with a 2.5 stroke gives radius 24 - 1.25 = 22.75.
     */
    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = this.getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        final SpinnerState spinnerState = this.state;
        final Paint paint = spinnerState.paint;
        final RectF oval = spinnerState.oval;
        float radius = spinnerState.radius;
        float arcRadius = spinnerState.strokeWidth / (float) 2 + radius;
        if (radius <= 0.0F) {
            arcRadius = Math.min((float) bounds.width(), (float) bounds.height()) / (float) 2 - spinnerState.strokeWidth / (float) 2;
        }

        oval.set((float) bounds.centerX() - arcRadius, (float) bounds.centerY() - arcRadius, (float) bounds.centerX() + arcRadius, (float) bounds.centerY() + arcRadius);
        float rotationProgress = spinnerState.rotationProgress;
        // Each trim plus rotation progress is converted from turns to degrees, so the sweep is the
        // arc length times 360.
        float startAngle = (spinnerState.startTrim + rotationProgress) * 360.0F;
        float sweepAngle = (spinnerState.endTrim + rotationProgress) * 360.0F - startAngle;
        paint.setColor(spinnerState.currentColor);
        paint.setAlpha(spinnerState.alpha);
        float inset = spinnerState.strokeWidth / (float) 2;
        // The background circle is drawn half a stroke inside the arc's path, and the inset is
        // undone before the arc is drawn.
        oval.inset(inset, inset);
        canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / (float) 2, spinnerState.circlePaint);
        oval.inset(-inset, -inset);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return state.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        state.paint.setColorFilter(filter);
        invalidateSelf();
    }

    /**
     * Snapshots the current trims and rotation as starting values first. A visible arc, where the
     * trims differ, runs the 666 ms restart phase from there; an empty arc is reset and runs 1332
     * ms cycles.
     */
    @Override
    public final void start() {
        animator.cancel();
        SpinnerState spinnerState = state;
        spinnerState.startTrimStart = spinnerState.startTrim;
        spinnerState.endTrimStart = spinnerState.endTrim;
        spinnerState.rotationStart = spinnerState.rotationProgress;
        if (state.endTrim != state.startTrim) {
            restarting = true;
            animator.setDuration(666L);
            animator.start();
        } else {
            spinnerState = state;
            spinnerState.colorIndex = 0;
            spinnerState.currentColor = spinnerState.colors[0];
            spinnerState.startTrimStart = 0.0F;
            spinnerState.endTrimStart = 0.0F;
            spinnerState.rotationStart = 0.0F;
            spinnerState.startTrim = 0.0F;
            spinnerState.endTrim = 0.0F;
            spinnerState.rotationProgress = 0.0F;
            animator.setDuration(1332L);
            animator.start();
        }

    }

    /**
     * Cancels the animation, zeroes rotation, trims and colour index, and redraws, so the next
     * start sees equal trims and begins a fresh cycle.
     */
    @Override
    public final void stop() {
        animator.cancel();
        rotation = 0.0F;
        SpinnerState spinnerState = state;
        spinnerState.colorIndex = 0;
        spinnerState.currentColor = spinnerState.colors[0];
        spinnerState.startTrimStart = 0.0F;
        spinnerState.endTrimStart = 0.0F;
        spinnerState.rotationStart = 0.0F;
        spinnerState.startTrim = 0.0F;
        spinnerState.endTrim = 0.0F;
        spinnerState.rotationProgress = 0.0F;
        invalidateSelf();
    }
}
