/*
 * Keeps a public list of running animations and drops each entry once its animation ends or is
 * cancelled; start and repeat do nothing. ChainedAnimatorListener calls removeAnimator with the
 * ViewPropertyAnimator it wraps, so that animator is also detached from its listener.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorListenerBase implements Animator.AnimatorListener {
	/**
	 * Animators being tracked; an entry is removed when its animation ends or is cancelled.
	 */
	public List<Object> activeAnimators = new ArrayList<>();

    static {
        AnimatorListenerBase.class.getSimpleName();
    }

    @Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		removeAnimator(animation);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		removeAnimator(animation);
	}

	public static void onStartHook() {
	}

	public static void onRepeatHook() {
	}

	/**
	 * Removal matches by equals and ignores absent entries. A ViewPropertyAnimator is not an
	 * Animator, so the end and cancel callbacks here never reach the listener-clearing branch; it
	 * runs when ChainedAnimatorListener passes its stored animator.
	 */
	final void removeAnimator(Object animation) {
		activeAnimators.remove(animation);

		if (animation instanceof ViewPropertyAnimator) {
			((ViewPropertyAnimator) animation).setListener(null);
		}
	}
}
