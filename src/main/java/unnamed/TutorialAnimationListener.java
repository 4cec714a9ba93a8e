package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.views.TutorialView;

/**
 * End listener of TutorialView's animators; kind picks which. 1, the show ("in") animation ended:
 * the main (looping) animation starts if the view is still shown. 2, the hide ("out") animation
 * ended: the main animation stops and the hidden visibility is applied. 0, the main animation
 * ended. Each also passes the event to the listener the view's owner set for that animator. The
 * animation may be null when the view calls it directly (no animator set).
 */
public final class TutorialAnimationListener extends AnimatorListenerAdapter {
    private final TutorialView view;
    public final int kind;

    public TutorialAnimationListener(TutorialView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    private Animator.AnimatorListener ownerListener() {
        switch (kind) {
            case 1: return view.inAnimatorListener;
            case 2: return view.outAnimatorListener;
            default: return view.mainAnimatorListener;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Animator.AnimatorListener listener = ownerListener();
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Animator.AnimatorListener listener = ownerListener();
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            if (view.visibilityState == View.VISIBLE && view.mainAnimator != null
                    && !view.mainAnimator.isRunning() && !view.mainPaused) {
                view.mainAnimator.start();
            }
        } else if (kind == 2) {
            if (view.mainAnimator != null) {
                view.mainAnimator.cancel();
                view.mainPaused = false;
            }
            if (view.visibilityState != View.VISIBLE) {
                view.setVisibilityInternal(view.visibilityState);
            }
        }
        Animator.AnimatorListener listener = ownerListener();
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }
}
