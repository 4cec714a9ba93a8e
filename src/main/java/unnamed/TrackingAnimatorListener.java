package unnamed;

import android.animation.Animator;

/**
 * Hands each event of a tracked animator on to its listeners; when the animator ends or is
 * cancelled the tracking list forgets it.
 */
final class TrackingAnimatorListener implements Animator.AnimatorListener {
    private final AnimatorListenerBase tracker;
    private final Object animator;
    private final Animator.AnimatorListener[] listeners;

    TrackingAnimatorListener(AnimatorListenerBase tracker, Object animator, Animator.AnimatorListener[] listeners) {
        this.tracker = tracker;
        this.animator = animator;
        this.listeners = listeners;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (Animator.AnimatorListener l : listeners) {
            if (l != null) {
                l.onAnimationStart(animation);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tracker.removeAnimator(animator);
        for (Animator.AnimatorListener l : listeners) {
            if (l != null) {
                l.onAnimationEnd(animation);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        tracker.removeAnimator(animator);
        for (Animator.AnimatorListener l : listeners) {
            if (l != null) {
                l.onAnimationCancel(animation);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        for (Animator.AnimatorListener l : listeners) {
            if (l != null) {
                l.onAnimationRepeat(animation);
            }
        }
    }
}
