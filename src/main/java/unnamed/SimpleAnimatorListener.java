package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with one end hook; onFinished, when set, runs after it.
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
    public Runnable onFinished;

    public abstract void onAnimationFinished(Animator animation);

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationFinished(animation);
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
