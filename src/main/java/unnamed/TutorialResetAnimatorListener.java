/*
 * Relays animator events to the TutorialView's resetAnimatorListener when one is set. When the
 * animation ends, it also puts the view back into its initialState and cancels any chained
 * animation. The view's fields are read at each event, not when the listener is built.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.views.TutorialView;

public final class TutorialResetAnimatorListener implements Animator.AnimatorListener {
        public TutorialResetAnimatorListener(TutorialView tr){
            tutorialView = tr;
        }
        @Override public void onAnimationStart(Animator animation) {
            if (tutorialView.resetAnimatorListener != null) tutorialView.resetAnimatorListener.onAnimationStart(animation);

        }
     
        @Override public void onAnimationRepeat(Animator animation) {
            if (tutorialView.resetAnimatorListener != null) tutorialView.resetAnimatorListener.onAnimationRepeat(animation);
        }
     
        @Override public void onAnimationEnd(Animator animation) {
            // The initial state is restored first and any chained animation is stopped next,
            // cancelled where it stands so the restored state stays; resetAnimatorListener is
            // notified only after both.
            tutorialView.applyState(tutorialView.initialState);
            if (tutorialView.chainedAnimator != null) {
                tutorialView.chainedAnimator.cancel();
            }
            if (tutorialView.resetAnimatorListener != null) tutorialView.resetAnimatorListener.onAnimationEnd(animation);
        }
     
        /**
         * This only forwards the event. On Android, Animator.cancel also delivers onAnimationEnd
         * after onAnimationCancel, so the initial state is still restored for a cancelled
         * animation.
         */
        @Override public void onAnimationCancel(Animator animation) {
            if (tutorialView.resetAnimatorListener != null) tutorialView.resetAnimatorListener.onAnimationCancel(animation);
        }
        
        private TutorialView tutorialView;
    }
