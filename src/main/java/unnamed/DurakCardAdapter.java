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
 * rewritten on every bind because a view may still carry another card's state.
 */
public final class DurakCardAdapter extends ListItemBinder {

    public CardsPresenter clickListener;
    public CardsViewCallback touchListener;

    public TpCard cardMatcher;
    public HumanMove humanMove;
    public boolean opened;
    public float cardScale;
    public int cardWidth;
    public int cardHeight;
    public float horizontalSpacing;
    public float verticalSpacing;
    public int topMargin;
    public int bottomMargin;
    public int cardBackResId;

    public DurakCardAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public final void bindView(View view, int position, Object card) {
        TpCard matcher;
        FrameLayout.LayoutParams params;
        boolean clickable;
        IDurakCard durakCard = (IDurakCard) card;
        // The holder remembers the last card back id, so the drawable is reloaded only when it
        // changes.
        CardViewHolder holder = (CardViewHolder) view.getTag();
        if (holder == null) {
            holder = new CardViewHolder();
            view.setTag(holder);
        }
        matcher = durakCard.cardValue;
        CardView cardView = (CardView)view;

        if (holder.cardBackResId != cardBackResId) {
            holder.cardBackResId = cardBackResId;
            cardView.setCardBack(context.getResources().getDrawable(cardBackResId));
        }

        // When opened, a card with both suit and rank of -1 is still drawn face down. A null card
        // is drawn opened.
        cardView.setOpened(opened && (matcher == null || matcher.suit != -1 || matcher.value != -1));
        cardView.setCard(matcher);
        params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        int newY = topMargin;
        // In an opened hand, a card matching cardMatcher is raised to top margin 0 instead of
        // topMargin.
        if (opened && cardMatcher != null && cardMatcher.matches(matcher)) {
            newY = 0;
        }
        // setLayoutParams triggers a relayout, so it is skipped when nothing changed.
        if (params.width != cardWidth || params.height != cardHeight || params.topMargin != newY) {
            params.width = cardWidth;
            params.height = cardHeight;
            params.topMargin = newY;
            cardView.setLayoutParams(params);
        }
        // Only cards that have an entry in humanMove's card moves get listeners. Others are
        // cleared so a recycled view stays inert.
        if (opened && humanMove != null && humanMove.attackDefendPairs.containsKey(durakCard)) {
            cardView.setOnClickListener(clickListener);
            cardView.setOnTouchListener(touchListener);
            clickable = true;
        } else {
            cardView.setOnClickListener(null);
            cardView.setOnTouchListener(null);
            clickable = false;
        }
        // During a move, unplayable cards are filtered: mode type 0 uses the grayscale matrix and
        // type 1 the dim matrix.
        if (opened && humanMove != null && !clickable) {
            int filterType = cardView.colorFilterMode;
            float[] ideaColorMatrix = null;
            if (filterType == 0) {
                ideaColorMatrix = cardView.grayscaleMatrix;
            } else if (filterType == 1) {
                ideaColorMatrix = cardView.dimMatrix;
            }
            cardView.setColorFilter(new ColorMatrixColorFilter(ideaColorMatrix));
        } else {
            cardView.clearColorFilter();
        }
        cardView.invalidate();
    }
}
