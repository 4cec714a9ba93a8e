/*
 * Forwards all four animator events to the TutorialView's animatorListener unless the view's
 * listenerSuppressed flag is set. Both fields are read on every event. Setting the flag therefore
 * silences the listener without detaching it, and any events that arrive meanwhile are dropped
 * rather than held back.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.views.TutorialView;

public final class TutorialForwardingAnimatorListener implements Animator.AnimatorListener {
        public TutorialForwardingAnimatorListener(TutorialView tr){
            tutorialView = tr;
        }
        @Override public void onAnimationStart(Animator animation) {
            if (!tutorialView.listenerSuppressed) {
                if (tutorialView.animatorListener != null) tutorialView.animatorListener.onAnimationStart(animation);
            }
        }
     
        @Override public void onAnimationRepeat(Animator animation) {
            if (!tutorialView.listenerSuppressed) {
                if (tutorialView.animatorListener != null) tutorialView.animatorListener.onAnimationRepeat(animation);
            }
        }
     
        @Override public void onAnimationEnd(Animator animation) {
            if (!tutorialView.listenerSuppressed) {
                if (tutorialView.animatorListener != null) tutorialView.animatorListener.onAnimationEnd(animation);
            }
        }
     
        @Override public void onAnimationCancel(Animator animation) {
            if (!tutorialView.listenerSuppressed) {
                if (tutorialView.animatorListener != null) tutorialView.animatorListener.onAnimationCancel(animation);
            }
        }

        /**
         * The view whose listenerSuppressed flag and animatorListener are checked on every event.
         */
        private TutorialView tutorialView;
}
