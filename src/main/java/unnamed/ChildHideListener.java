package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a ViewAnimator child (GONE) once its out animation has ended, and detaches itself from the
 * animator so the shared out animator does not hide this child again on a later switch.
 */
public final class ChildHideListener extends AnimatorListenerAdapter {
    private final View child;

    public ChildHideListener(View child) {
        this.child = child;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        child.setVisibility(View.GONE);
    }
}
