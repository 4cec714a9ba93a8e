/*
 * Fades the game fragment's toast view out with the fade_out animator once the toast's display
 * time is over. The end of the fade is handed to FadeOutEndListener, which hides the toast and
 * moves on to the next one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;

import com.renlano.client.android.app.R;

final class DelayedFadeTask extends ServiceReadyTask
{
    final GameAnimationEndListener parentListener;

    DelayedFadeTask(GameAnimationEndListener gameAnimationEndListener) {
        super(gameAnimationEndListener.fragment);
        this.parentListener = gameAnimationEndListener;
    }

    @Override
    protected final void onReady()
    {
        // The animator is inflated fresh for each toast, so each fade gets its own listener.
        Animator animatorSet = AnimatorInflater.loadAnimator(parentListener.fragment.toastView.getContext(), R.animator.fade_out);
        animatorSet.setTarget(parentListener.fragment.toastView);
        animatorSet.addListener(new FadeOutEndListener(this));
        animatorSet.start();
    }
}
