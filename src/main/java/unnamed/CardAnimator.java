package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.renlano.client.android.app.activities.CardView;

public class CardAnimator {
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
        // A subclass made before its view names the container when the first card flies.
        if (container == null) {
            container = getContainer();
            cardPool = new CardViewPool(viewFactory, container);
        }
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
        Animator.AnimatorListener poolReturnListener = new CardAnimationListener(this, view);
        ViewPropertyAnimator animator = animationFactory.createAnimator(view);
        // poolReturnListener returns the card to the pool when the animation ends.
        Animator.AnimatorListener[] listeners = {poolReturnListener, callback};
        // track the running animator and forward its events to both listeners
        if (!listenerBase.activeAnimators.contains(animator)) {
            listenerBase.activeAnimators.add(animator);
        }
        animator.setListener(new TrackingAnimatorListener(listenerBase, animator, listeners));
        animator.start();
    }

    /** The group the card views fly in. */
    ViewGroup getContainer() {
        return container;
    }

    /**
     * Flies a card from cardAnimation.sourceView (start rectangle in its parent's coordinates) to
     * the centre targetX, targetY in the target's parent; callback hears when it has landed.
     */
    public final void animate(CardAnimation cardAnimation, final AnimationCallback callback) {
        CardMove move = new CardMove();
        View from = cardAnimation.sourceView;
        move.setBounds(from, cardAnimation.startX - from.getLeft(), cardAnimation.startY - from.getTop(), cardAnimation.width, cardAnimation.height);
        View to = cardAnimation.targetView;
        move.setTargetPosition(to, cardAnimation.targetX - to.getLeft(), cardAnimation.targetY - to.getTop());
        move.setScale(cardAnimation.scaleX, cardAnimation.scaleY);
        move.card = cardAnimation.card;
        move.opened = cardAnimation.flipped;
        move.cardBack = cardAnimation.drawable;
        move.duration = cardAnimation.duration;
        move.startDelay = (int) cardAnimation.startDelay;
        move.interpolator = cardAnimation.interpolator;
        animateCard(move, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.landed();
                }
            }
        });
    }
}
