package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.utils.CellLayout;

/**
 * Flies cards over the table group: dealt cards as a CardAnimator; a table card in a temporary
 * card view that is removed when it lands, then the callbacks run.
 */
public final class TableAnimator extends CardAnimator {
    /** Flight time in ms when a request names none. */
    public static final Integer DEFAULTS = 300;

    public CellLayout tableLayout;
    public ChatAdapterHolder chatHolder;
    public LayoutCallback layoutCallback;

    public TableAnimator() {
        super(null, new AnimatorListenerBase());
    }

    @Override
    ViewGroup getContainer() {
        return tableLayout;
    }

    /** A table card flight from its view to r.origin; listener, when given, hears the end. */
    public final void enqueue(TableAnimationRequest r, Animator.AnimatorListener listener) {
        CardView view = newCard(r.card, r.width, r.height);
        view.setTranslationX(r.left);
        view.setTranslationY(r.top);
        int[] origin = new int[2];
        tableLayout.getLocationOnScreen(origin);
        fly(view, r.originX - origin[0], r.originY - origin[1], r.scaleX, r.scaleY, DEFAULTS, 0, listener);
    }

    private CardView newCard(TpCard card, int width, int height) {
        CardView view = new CardView(tableLayout.getContext(), null);
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams();
        lp.ignoreLayout = true;
        view.setLayoutParams(lp);
        tableLayout.addView(view);
        view.layout(0, 0, width, height);
        if (card != null && card.value != -1) {
            view.setOpened(true);
            view.setCard(card);
        }
        return view;
    }

    private void fly(final View view, float toX, float toY, float scaleX, float scaleY, long duration, long delay,
            final Animator.AnimatorListener listener) {
        if (chatHolder != null && chatHolder.items != null) {
            chatHolder.items.add(view);
        }
        view.setPivotX(0);
        view.setPivotY(0);
        view.animate().translationX(toX).translationY(toY).scaleX(scaleX).scaleY(scaleY)
                .setDuration(duration).setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        if (chatHolder != null && chatHolder.items != null) {
                            chatHolder.items.remove(view);
                        }
                        if (layoutCallback != null) {
                            layoutCallback.run();
                        }
                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                }).start();
    }
}
