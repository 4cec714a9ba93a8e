/*
 * Adapter for a row of durak cards that binds each card to a CardView, sized from scale factors.
 * The current HumanMove decides which cards are clickable and which are tinted, and the filter
 * card is drawn without the top margin. Both setters refresh the list only when the reference they
 * are given changes.
 */
package unnamed;

import com.valvoro.client.android.app.durak.R;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

public final class CardsAdapter
extends DurakCardAdapter
{
    /**
     * updateSizes multiplies the two factors by scale, and scales marginTop the same way into
     * topMarginPx.
     */
    public float widthFactor;
    float heightFactor;
    int marginTop;

    public CardsAdapter(Context context, View.OnClickListener clickListener,
                        View.OnTouchListener touchListener)
    {
        super(context, R.layout.card);
        this.clickListener = clickListener;
        this.touchListener = touchListener;
    }

    final void updateSizes()
    {
        // Example: widthFactor 60 with scale 1.5 gives width 90. The casts truncate, so 61 × 1.5 =
        // 91.5 gives 91.
        width = (int)(widthFactor * scale);
        height = (int)(heightFactor * scale);
        topMarginPx = (int)((float)marginTop * scale);
    }

    public final void bindView(View view, Object item, int position)
    {
        IDurakCard card = (IDurakCard)item;
        CardViewTag tag = (CardViewTag)view.getTag();
        // A view gets its tag on first bind, and later binds reuse it.
        if (tag == null)
        {
            tag = new CardViewTag();
            view.setTag(tag);
        }
        TpCard tpCard = card.cardValue;
        CardView cardView = (CardView)view;
        // The card back drawable is loaded only when it differs from the one this view last
        // showed.
        if (tag.cardBackId != cardBackId)
        {
            tag.cardBackId = cardBackId;
            cardView.setCardBack(context.getResources().getDrawable(cardBackId));
        }
        // The face is shown only when moves are shown and the card is not the blank card.
        cardView.setOpened(showMoves && !TpCard.blank.matches(tpCard));
        cardView.setCard(tpCard);
        FrameLayout.LayoutParams param = (android.widget.FrameLayout.LayoutParams)cardView.getLayoutParams();
        boolean isFiltered = showMoves && filterCard != null && filterCard.matches(tpCard);
        // The filtered card drops its top margin and sits topMarginPx higher than the other cards.
        int topMargin = isFiltered ? 0 : topMarginPx;
        // Layout params are reset only on a change, because setLayoutParams requests a new layout.
        if (param.width != width || param.height != height || param.topMargin != topMargin)
        {
            param.width = width;
            param.height = height;
            param.topMargin = topMargin;
            cardView.setLayoutParams(param);
        }
        // A card is playable when it is a key of the move's attackDefendPairs. Only playable cards
        // get the click and touch listeners; the others have theirs cleared.
        boolean isDefendable = showMoves && humanMove != null && humanMove.attackDefendPairs.containsKey(card);
        if (isDefendable)
        {
            cardView.setOnClickListener(clickListener);
            cardView.setOnTouchListener(touchListener);
        } else
        {
            cardView.setOnClickListener(null);
            cardView.setOnTouchListener(null);
        }
        // While a move is pending, unplayable cards are tinted with the matrix chosen by the
        // view's darkenType: darkenMatrix for 1 and fadeMatrix for 2.
        if (showMoves && humanMove != null && !isDefendable)
        {
            float colorMatrix[] = null;
            switch(cardView.darkenType)
            {
                case 1:
                    colorMatrix = cardView.darkenMatrix;
                    break;
                case 2:
                    colorMatrix = cardView.fadeMatrix;
                    break;
            }
            cardView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else
        {
            // In every other case, any tint left from an earlier bind is cleared.
            cardView.clearColorFilter();
        }
        cardView.invalidate();
    }

    public final void setHumanMove(HumanMove move)
    {
        // The move is compared by reference, so passing the same move again does not rebind the
        // list.
        if (humanMove != move)
        {
            humanMove = move;
            notifyDataSetChanged();
        }
    }

    public final void setFilter(TpCard card)
    {
        if (filterCard != card)
        {
            filterCard = card;
            notifyDataSetChanged();
        }
    }

}
