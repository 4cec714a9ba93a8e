/*
 * Listener for one ViewPropertyAnimator that passes each callback on to an optional set of extra
 * listeners and skips null entries. On end or cancel, it first removes the wrapped animator from
 * the AnimatorListenerBase tracking list, which also clears that animator's listener, and only
 * then forwards the call. Start and repeat call AnimatorListenerBase's empty static hooks before
 * forwarding.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

public final class ChainedAnimatorListener implements Animator.AnimatorListener {

    public ChainedAnimatorListener(AnimatorListenerBase listener, ViewPropertyAnimator animator, Animator.AnimatorListener ... listeners) {
        this.listener = listener;
        this.animator = animator;
        this.listeners = listeners;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AnimatorListenerBase.onStartHook();
        if (listeners == null) return;
        for (Animator.AnimatorListener l : listeners) {
            if (l != null)
                l.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        AnimatorListenerBase.onRepeatHook();
        if (listeners == null) return;
        for (Animator.AnimatorListener l : listeners) {
            if (l != null)
                l.onAnimationRepeat(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The stored ViewPropertyAnimator is what gets removed, not the Animator argument. Removal
        // happens before forwarding, so the extra listeners see the animator already untracked.
        listener.removeAnimator(animator);
        if (listeners == null) return;
        for (Animator.AnimatorListener l : listeners) {
            if (l != null)
                l.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        listener.removeAnimator(animator);
        if (listeners == null) return;
        for (Animator.AnimatorListener l : listeners) {
            if (l != null)
                l.onAnimationCancel(animation);
        }
    }

    private AnimatorListenerBase listener;
    private Animator.AnimatorListener[] listeners;
    private ViewPropertyAnimator animator;

}
