/*
 * Each bind derives one card view's whole look from the adapter fields: face up or down, size and
 * lift, click and touch handling, and color filter. showMoves gates most of this. With showMoves
 * false, every card is face down, not raised, not clickable and unfiltered.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

/**
 * Binds IDurakCard items to recycled CardView rows. The card back, layout and listeners are
 * rewritten on every bind because a view may still carry another card's state. Holds the hand
 * adapter's state; CardsAdapter, the adapter every hand creates, binds with it.
 */
public class DurakCardAdapter extends ListItemBinder {

    public View.OnClickListener clickListener;
    public View.OnTouchListener touchListener;

    /**
     * The card that is raised when the hand is shown opened.
     */
    public TpCard filterCard;
    /**
     * The keys of its attackDefendPairs are the cards that can be played and so get listeners.
     */
    public HumanMove humanMove;
    public boolean showMoves = false;
    public float scale;
    public int width;
    public int height;
    public float horizontalSpacing;
    public float verticalSpacing;
    public int topMarginPx;
    public int bottomMargin;
    /**
     * Drawable id of the card back. The view's tag caches the id it last applied.
     */
    public int cardBackId;

    public DurakCardAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void bindView(View view, int position, Object card) {
        TpCard matcher;
        FrameLayout.LayoutParams params;
        boolean clickable;
        IDurakCard durakCard = (IDurakCard) card;
        CardViewTag holder = (CardViewTag) view.getTag();
        if (holder == null) {
            holder = new CardViewTag();
            view.setTag(holder);
        }
        matcher = durakCard.cardValue;
        CardView cardView = (CardView)view;

        // Loads the back drawable only when it differs from the one this view last got.
        if (holder.cardBackId != cardBackId) {
            holder.cardBackId = cardBackId;
            cardView.setCardBack(context.getResources().getDrawable(cardBackId));
        }

        // For example, a card with suit -1 and value -1 stays face down even with showMoves set,
        // while a null card value is opened.
        cardView.setOpened(showMoves && (matcher == null || matcher.suit != -1 || matcher.value != -1));
        cardView.setCard(matcher);
        params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        int newY = topMarginPx;
        // In an opened hand, a card matching filterCard is raised to top margin 0 instead of
        // topMarginPx.
        if (showMoves && filterCard != null && filterCard.matches(matcher)) {
            newY = 0;
        }
        // Skips setLayoutParams, which requests a layout, when size and margin are unchanged.
        if (params.width != width || params.height != height || params.topMargin != newY) {
            params.width = width;
            params.height = height;
            params.topMargin = newY;
            cardView.setLayoutParams(params);
        }
        if (showMoves && humanMove != null && humanMove.attackDefendPairs.containsKey(durakCard)) {
            cardView.setOnClickListener(clickListener);
            cardView.setOnTouchListener(touchListener);
            clickable = true;
        } else {
            cardView.setOnClickListener(null);
            cardView.setOnTouchListener(null);
            clickable = false;
        }
        // Cards that cannot be played in the current move are tinted with the matrix chosen by the
        // view's colorFilterMode: 0 selects grayscale and 1 selects dim.
        if (showMoves && humanMove != null && !clickable) {
            int filterType = cardView.colorFilterMode;
            float[] ideaColorMatrix = null;
            if (filterType == 0) {
                ideaColorMatrix = cardView.grayscaleMatrix;
            } else if (filterType == 1) {
                ideaColorMatrix = cardView.dimMatrix;
            }
            cardView.setColorFilter(new ColorMatrixColorFilter(ideaColorMatrix));
        } else {
            // A recycled view may still carry a filter, so it is cleared for every other card.
            cardView.clearColorFilter();
        }
        cardView.invalidate();
    }
}
