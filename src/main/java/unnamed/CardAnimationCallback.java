package unnamed;

import android.animation.Animator;

/**
 * End listener for the table cards flying to the discard pile; the frame's completion runs
 * through onFinished.
 */
public final class CardAnimationCallback extends SimpleAnimatorListener {
    @Override
    public final void onAnimationFinished(Animator animation) {
    }
}
