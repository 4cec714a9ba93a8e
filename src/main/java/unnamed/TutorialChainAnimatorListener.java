/*
 * Relays each animator event to the TutorialView's chainAnimatorListener when one is set. The
 * view's fields are read at the moment of each event, so later changes to them take effect. On
 * end, it starts the view's chainedAnimator first, so the chained animation is already running
 * when the listener hears about the end.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.views.TutorialView;

public final class TutorialChainAnimatorListener implements Animator.AnimatorListener {

        public TutorialChainAnimatorListener(TutorialView tr){
            tutorialView = tr;
        }
        @Override public void onAnimationStart(Animator animation) {
            if (tutorialView.chainAnimatorListener != null) tutorialView.chainAnimatorListener.onAnimationStart(animation);
        }
     
        @Override public void onAnimationRepeat(Animator animation) {
            if (tutorialView.chainAnimatorListener != null) tutorialView.chainAnimatorListener.onAnimationRepeat(animation);
        }
     
        @Override public void onAnimationEnd(Animator animation) {
            if (tutorialView.chainedAnimator != null) tutorialView.chainedAnimator.start();
            if (tutorialView.chainAnimatorListener != null) tutorialView.chainAnimatorListener.onAnimationEnd(animation);
        }
     
        @Override public void onAnimationCancel(Animator animation) {
            if (tutorialView.chainAnimatorListener != null) tutorialView.chainAnimatorListener.onAnimationCancel(animation);
        }
        
        /**
         * The view whose chainAnimatorListener and chainedAnimator fields are read on every event.
         */
        private TutorialView tutorialView;
    }
