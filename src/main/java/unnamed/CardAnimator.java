package unnamed;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.renlano.client.android.app.activities.CardView;

public final class CardAnimator {
    private ObjectFactory<CardView> viewFactory;
    CardViewPool cardPool;
    ViewGroup container;
    private AnimatorListenerBase listenerBase;
    static Point tempPoint = new Point();

    public CardAnimator(ViewGroup parent, AnimatorListenerBase listenerBase) {
        this.container = parent;
        this.listenerBase = listenerBase;
        viewFactory = new CardViewFactory(this);
        cardPool = new CardViewPool(viewFactory, container);
    }

    /**
     * Animates card duplicate similar to real card and kept in reusable cards pool
     * @param animationFactory animation object providing animation configuration
     * @param callback - completion callback
     */
    public final void animateCard(CardAnimatorFactory animationFactory, Animator.AnimatorListener callback) {
        // create view with new card data and View proportions taken from animationFactory
        CardView view = (CardView) cardPool.acquire();
        animationFactory.prepareCard(view);
        View fromView = animationFactory.getView();
        int x = animationFactory.getX();
        int y = animationFactory.getY();
        int width = animationFactory.getWidth();
        int height = animationFactory.getHeight();
        // reset scale and set relative position
        view.setScaleX(1);
        view.setScaleY(1);
        // tempPoint is one static scratch point, also written by CardMove.createAnimator. The
        // start translation must be applied before createAnimator runs, or it would be
        // overwritten.
        tempPoint.x = x;
        tempPoint.y = y;
        ViewUtils.fillRelativeOffset(tempPoint, fromView, view);
        // adjust layout and translation to animationFactory parameters
        view.layout(0, 0, width, height);
        view.setTranslationX(tempPoint.x);
        view.setTranslationY(tempPoint.y);
        view.bringToFront();
        // setup animator and start it with listeners
        Animator.AnimatorListener l1 = new CardAnimationListener(this, view);
        ViewPropertyAnimator animator = animationFactory.createAnimator(view);
        // l1 returns the card to the pool when the animation ends.
        Animator.AnimatorListener[] listeners = {l1, callback};
        // track the running animator and forward its events to both listeners
        if (!listenerBase.animators.contains(animator)) {
            listenerBase.animators.add(animator);
        }
        animator.setListener(new TrackingAnimatorListener(listenerBase, animator, listeners));
        animator.start();
    }
}
