package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.renlano.client.android.app.activities.CardView;

/**
 * This class specifies card animation parameters and card image to use,
 * and intended to use by CardAnimator
 */
public final class CardMove extends CardMoveBase implements CardAnimatorFactory {
    private View target;
    private int targetX, targetY;
    int startDelay;
    private float scaleX = 1, scaleY = 1;

    @Override
    public final ViewPropertyAnimator createAnimator(CardView view) {
        // calculate target position relative to the target view anchor,
        // centering the card on it
        if (target == null) throw new RuntimeException("Target position is not set");
        // Centers the card on the target point. For example, targetX 200 with width 60 gives a
        // left edge at 170.
        CardAnimator.tempPoint.x = targetX - width / 2;
        CardAnimator.tempPoint.y = targetY - height / 2;
        ViewUtils.fillRelativeOffset(CardAnimator.tempPoint, target, view);

        // set distance dependent animation duration
        ViewPropertyAnimator animator = view.animate();
        animator.translationX(CardAnimator.tempPoint.x).translationY(CardAnimator.tempPoint.y)
                .scaleX(scaleX).scaleY(scaleY);
        if (Float.isNaN(speed)) {
            animator.setDuration((long)(duration / durationScale));
        } else {
            // Distance example: deltaX 180 and deltaY 240 give 300 px. At speed 1200 px/s that is
            // 250 ms, and 125 ms with durationScale 2.
            int deltaX = CardAnimator.tempPoint.x - x;
            int deltaY = CardAnimator.tempPoint.y - y;
            // The int cast drops fractional milliseconds.
            long locDuration = (int)((float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)) * 1000 / speed);
            animator.setDuration((long)(locDuration / durationScale));
        }
        // The start delay is scaled the same way as the duration.
        animator.setStartDelay((long)(startDelay / durationScale));
        if (interpolator != null)
            animator.setInterpolator(interpolator);
        return animator;
    }

    @Override
    public final void prepareCard(CardView view) {
        super.prepareCard(view);
        // if startDelay is present hide view since it will wait
        // until startDelay time come and we should hide it
        // to show only when animation starts
        if (startDelay > 0)
            view.setVisibility(View.INVISIBLE);
    }

    public final void setTargetPosition(View anchor, int x, int y) {
        this.target = anchor;
        this.targetX = x;
        this.targetY = y;
    }

    public final void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
