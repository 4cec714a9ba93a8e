/*
 * Keeps the cards lying on the table and the deck and trump display of a card-game screen. Each
 * slot holds a card and an optional cover card. Slot i is shown by primaryCardViews[i] and its
 * cover by secondaryCardViews[i], so the three lists must stay index-aligned. Lookups scan the
 * slots in order. animateCards sends every table card toward an origin view and then empties the
 * table, while updateTrumpInfo and restoreTimer refresh the other widgets from game state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.utils.ResourcesLists;

import j$.util.Objects;

import java.util.ArrayList;

public final class DurakCardTable extends DurakTable implements ScaleListener {
    public DurakGameFragment fragment;
    public CountdownManager timerView;
    /** Where discarded cards fly to. */
    public View discardPlace;
    public int cardWidthInCells;
    public TextView countText;
    public View trumpFrame;
    public View deckView;
    public View countLabel;
    public ImageView trumpIcon;
    public CardView extraCard;
    public ArrayList<CardView> primaryCardViews;
    public ArrayList<CardView> secondaryCardViews;
    public ArrayList<CardSlot> slots;
    public long stamp;
    public CardView trumpCard;
    /**
     * While positive, updateTrumpInfo hides the open trump card and shows the trump frame.
     */
    public int blockedCount;
    public int deckCount;
    public int spare;
    public int trumpSuitIndex;
    public TpCard trump;

    /**
     * Sizes the trump frame at 10 by 14 times the scale, truncated to whole pixels, so a scale of
     * 2.5 gives 25 by 35.
     */
    @Override
    public final void onScaleChanged(float scale) {
        View v = this.trumpFrame;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = (int) (10.0f * scale);
        layoutParams.height = (int) (scale * 14.0f);
        v.setLayoutParams(layoutParams);
    }

    /**
     * Closes and empties each slot's views before the slots are dropped; a secondary view is
     * touched only when its slot carries a cover.
     */
    public final void clearCards() {
        ArrayList<CardSlot> cardList = this.slots;
        for (int i = 0; i < cardList.size(); i++) {
            CardSlot slot = cardList.get(i);
            CardView primary = this.primaryCardViews.get(i);
            primary.setOpened(false);
            primary.setCard(null);
            if (slot.cover != null) {
                CardView secondary = this.secondaryCardViews.get(i);
                secondary.setOpened(false);
                secondary.setCard(null);
            }
        }
        cardList.clear();
    }

    /**
     * Finds the first slot whose card matches card and records cover on it; the cover must be
     * stored before findView runs, because findView reaches secondary views only through
     * slot.cover.
     */
    public final void openCard(TpCard card, TpCard cover) {
        ArrayList<CardSlot> slots = this.slots;
        CardSlot slot = null;
        int size = slots.size();
        for (int i = 0; i < size; i = i + 1) {
            CardSlot placed = slots.get(i);
            if (card.matches(placed.card)) {
                slot = placed;
                break;
            }
        }
        if (slot == null) {
            Objects.toString(card);
            Objects.toString(cover);
            Objects.toString(slots);
        }
        slot.cover = cover;
        CardView view = this.findView(cover);
        view.setOpened(true);
        view.setCard(cover);
    }

    /**
     * Returns the view showing card, checking each slot's own card before its cover, or null when
     * no slot holds it.
     */
    public final CardView findView(TpCard card) {
        CardView view = null;
        ArrayList<CardSlot> list = this.slots;
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            CardSlot slot = list.get(i);
            if (slot.card.matches(card)) {
                view = this.primaryCardViews.get(i);
                break;
            }
            if (slot.cover != null && slot.cover.matches(card)) {
                view = this.secondaryCardViews.get(i);
                break;
            }
            i++;
        }
        if (view == null) {
            Objects.toString(card);
            Objects.toString(list);
        }
        return view;
    }

    /**
     * The view holding the card, or for a null or unknown card the main view of the next free
     * slot.
     */
    @Override
    public final View findCardViewOrFree(TpCard card) {
        View view = card == null ? null : findView(card);
        // The free-slot branch needs primaryCardViews to hold more views than there are slots.
        return view == null ? this.primaryCardViews.get(this.slots.size()) : view;
    }

    /**
     * Collects each slot's card and then its cover, in table order, and queues one animation per
     * card from its current view bounds toward the origin at the given scale.
     */
    public final void animateCards(View origin, float scale, android.animation.Animator.AnimatorListener callback) {
        ArrayList<TpCard> cards = new ArrayList<>();
        ArrayList<CardSlot> list = this.slots;
        int cnt = list.size();

        int i = 0;
        while (i < cnt) {
            CardSlot slot = list.get(i);
            cards.add(slot.card);
            TpCard cover = slot.cover;

            if (cover != null) {
                cards.add(cover);
            }

            i = i + 1;
        }

        TableAnimator animator = this.fragment.tableAnimator;
        TableAnimationRequest config = new TableAnimationRequest();
        config.scaleX = scale;
        config.scaleY = scale;

        int x = ViewUtils.getAbsoluteX(origin);
        int y = ViewUtils.getAbsoluteY(origin);
        config.origin = origin;
        config.originX = x;
        config.originY = y;

        int j = 0;
        int len = cards.size();

        // Views are looked up before clearCards runs, since emptied slots would leave findView
        // nothing to match.
        while (j < len) {
            TpCard card = cards.get(j);
            View cardView = findView(card);
            config.card = card;
            config.visible = true;

            int cardLeft = cardView.getLeft();
            int cardTop = cardView.getTop();
            int cardWidth = cardView.getWidth();
            int cardHeight = cardView.getHeight();
            config.left = cardLeft;
            config.top = cardTop;
            config.width = cardWidth;
            config.height = cardHeight;
            config.view = cardView;

            animator.enqueue(config, callback);

            // only the first request reports the end of the animation
            callback = null;
            j = j + 1;
        }

        clearCards();

        // With no cards on the table the loop never passes the callback on, so its end handler is
        // called here directly.
        if (callback != null) {
            callback.onAnimationEnd(null);
        }
    }

    /**
     * With 36 cards left and a trump, the count is shown but the trump card is hidden, since that
     * needs fewer than 36. With 1 card left the count is hidden and the trump card shown. At 0
     * cards, with a known suit index and nothing blocked, only the suit icon remains.
     */
    public final void updateTrumpInfo(int deckCount, TpCard trumpSuit, int trumpSuitIndex) {
        CardView trumpCard = this.trumpCard;
        TextView countText = this.countText;
        View trumpIcon = this.trumpIcon;

        this.deckCount = deckCount;
        this.trump = trumpSuit;
        this.trumpSuitIndex = trumpSuitIndex;

        boolean hasExtendedDeck = (trumpSuit != null) && (deckCount > 1);
        boolean hasTrumpCard = (trumpSuit != null) && (deckCount > 0) && (deckCount < 36) && (this.blockedCount <= 0);
        boolean hasSpecialIcon = (trumpSuitIndex != -1) && (deckCount < 1);

        ViewUtils.setVisible(this.countLabel, hasExtendedDeck);
        ViewUtils.setVisible(countText, hasExtendedDeck);
        ViewUtils.setVisible(trumpIcon, hasSpecialIcon);
        ViewUtils.setVisible(this.trumpFrame, (this.blockedCount > 0) || (trumpSuitIndex == -1));

        if (hasExtendedDeck) {
            countText.setText(String.valueOf(deckCount));
        }

        if (hasTrumpCard) {
            trumpCard.setOpened(true);
            trumpCard.setCard(trumpSuit);
        } else {
            trumpCard.setCard(null);
        }

        // trumpSuitIndex must be a valid index into the TRUMPS array; resource 0 clears the
        // background instead.
        if (hasSpecialIcon) {
            int[] trumpsList = ResourcesLists.getListByName("TRUMPS");
            int resId = trumpsList[trumpSuitIndex];
            trumpIcon.setBackgroundResource(resId);
        } else {
            trumpIcon.setBackgroundResource(0);
        }
    }

    /**
     * Restores the timer saved under timerTypeQUORUM. A started timer resumes with elapsed time
     * equal to duration minus remaining, so 30000 and 12000 give 18000, and a stopped timer is
     * cancelled. Without a saved bundle nothing changes.
     */
    public final void restoreTimer(Bundle bundle) {
        final String KEY = "timerTypeQUORUM";
        final String FLAG = "timerIsStarted";
        final String DURATION = "timerDuration";
        final String REMAINING = "timerMillisUntilFinished";
        final int TYPE = 4;

        Bundle timerBundle = bundle.getBundle(KEY);

        if (timerBundle != null) {
            boolean isStarted = timerBundle.getBoolean(FLAG);
            long duration = timerBundle.getLong(DURATION);
            long remaining = timerBundle.getLong(REMAINING);
            CountdownManager view = this.timerView;

            if (isStarted) {
                // Both values are cast from long to int, so they must fit in an int of
                // milliseconds.
                int finished = (int) (duration - remaining);
                view.start(TYPE, finished, (int) duration);
            } else {
                view.cancel(TYPE);
            }
        }
    }
}
