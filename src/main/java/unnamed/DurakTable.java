/*
 * Shows and tracks the cards of one Durak table. Placed cards live in cardPairs, and the pair at
 * index i is drawn in attackViews[i] and defendViews[i], so list order decides which view a card
 * uses. Cards arrive through addAttackCard and then addDefendCard. animateCardsTo moves every
 * placed card to a target through the fragment's CardAnimator and then empties the table.
 * setDeckState and restoreState drive the deck, trump card and trump suit views, and
 * updateFromMessage starts or cancels countdown animations from a server status Bundle.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.utils.ResourcesLists;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class incapsulates restore and work with table images.
 *
 */
public class DurakTable implements ScaleListener {
    private static String TAG = DurakTable.class.getSimpleName();

    /** Number of columns in layout for one row. */
    public int layoutColumns;
    /** Suit of deck trump card. */
    public int trumpSuit;
    /** Current deck trump card. */
    TpCard trumpCard;
    /** Size of deck. */
    int deckSize;
    /** List of CardView's that reserved for attacker's cards. */
    private List<CardView> attackViews;
    /** List of CardView's that reserved for defender's cards. */
    private List<CardView> defendViews;
    private TextView deckCountView;
    private ImageView trumpSuitView;
    private View deckLabel;
    private CardView trumpCardView;
    /**
     * Shown while blockCount is positive or no trump suit is set (-1), and resized in
     * onScaleChanged.
     */
    View deckView;
    private View deckPileView;
    public long tableId;
    /** Current hovered card if any. */
    public CardView hoveredCard;
    /** Current card pairs on the table. */
    private List<TablePair> cardPairs = new ArrayList<TablePair>();
    /** Current count of block message for displaying cards count.*/
    public int blockCount;
    /**
     * Countdown animations keyed by timer number: started in updateFromMessage and cancelled in
     * setProgress.
     */
    public CountdownManager animations = new CountdownManager();
    /**
     * Set only by the public constructor, and used by animateCardsTo to reach the fragment's
     * tableAnimator.
     */
    private DurakGameFragment fragment;

    /** A table whose subclass finds and keeps its own views. */
    DurakTable() {
    }

    public DurakTable(final DurakGameFragment fragment) {
        this.fragment = fragment;
        // getView() must already return the fragment's layout, so this table can only be built
        // after the fragment view exists.
        ViewGroup gameFieldLayout = (ViewGroup)fragment.getView().findViewById(R.id.game_field);
        // The order of these adds fixes the slot index. With six views per side, at most six pairs
        // fit, and a seventh pair's lookup throws IndexOutOfBoundsException.
        attackViews = new ArrayList<CardView>();
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard1));
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard2));
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard3));
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard4));
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard5));
        attackViews.add((CardView)gameFieldLayout.findViewById(R.id.attackCard6));

        defendViews = new ArrayList<CardView>();
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard1));
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard2));
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard3));
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard4));
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard5));
        defendViews.add((CardView)gameFieldLayout.findViewById(R.id.defendCard6));

        deckCountView = (TextView)gameFieldLayout.findViewById(R.id.deck_count);
        deckLabel = gameFieldLayout.findViewById(R.id.deck_label);
        trumpCardView = (CardView)gameFieldLayout.findViewById(R.id.trump_card);
        trumpSuitView = (ImageView)gameFieldLayout.findViewById(R.id.trump_suit);
        deckView = gameFieldLayout.findViewById(R.id.deck_card);
        // Starts in the empty state: no trump card and suit -1 hide the count, label, trump card
        // and suit icon, and leave deckView visible.
        setDeckState(0, null, -1);
        deckPileView = gameFieldLayout.findViewById(R.id.deck_pile);
        Resources res = this.fragment.getResources();
        layoutColumns = res.getInteger(R.integer.layout_columns);
        res.getInteger(R.integer.layout_rows);
        // Passes this table to the fragment as a ScaleListener.
        fragment.addScrollListener(this);
    }

    /**Adds new attack card to table. */
    public final void addAttackCard(TpCard attackCard){
        // The new pair goes at index cardPairs.size(). For example, with two pairs already placed,
        // the card is drawn in the third attack view (attackCard3).
        TablePair pair = new TablePair();
        pair.attackCard = attackCard;
        cardPairs.add(pair);
        // Found by matching, so if an earlier pair already holds a matching card, that earlier
        // view is used instead.
        CardView view = findCardView(attackCard);
        view.setOpened(true);
        view.setCard(attackCard);
    }

    /**Adds new defend card to table. */
    public final void addDefendCard(TpCard attackCard, TpCard defendCard){
        // search pair with same bind card.
        TablePair pair = null;
        // Pairs are searched in order, and the first pair whose attack card matches wins.
        for (TablePair tpp : cardPairs) {
            if (attackCard.matches(tpp.attackCard)) {
                pair = tpp;
                break;
            }
        }
        // An unknown attack card only logs a warning; the table and views stay unchanged.
        if(pair == null){
            Log.d(TAG, "WARN! Attack pair not found!\nattackCard=" + attackCard +" defendCard=" + defendCard  +
                    "cardsPairs=" + cardPairs);
            return;
        }
        pair.defendCard = defendCard;
        // Once defendCard is set, findCardView resolves it to defendViews at the same index as its
        // pair.
        CardView view = findCardView(defendCard);
        view.setOpened(true);
        view.setCard(defendCard);
    }

    public View findCardViewOrFree(TpCard card){
        // A null or unplaced card yields the next free attack slot. For example, with three pairs
        // on the table, attackViews.get(3) (attackCard4) is returned.
        View result = card==null ? null: findCardView(card);
        return result==null ? attackViews.get(cardPairs.size()) : result;
    }

    final CardView findCardView(TpCard card){
        CardView cv = null;
        // Checks each pair's attack card before its defend card. It returns null and logs when
        // nothing matches, and its callers in this class use the result without a null check.
        for(int i=0; i<cardPairs.size(); i++){
            TablePair pair = cardPairs.get(i);
            if(pair.attackCard.matches(card)){
                cv = attackViews.get(i);
                break;
            } else if(pair.defendCard!=null && pair.defendCard.matches(card)){
                cv = defendViews.get(i);
                break;
            }
        }
        if(cv == null){
            Log.d(TAG, "CardView not found for card: " + card + " cardsPairs=" + cardPairs);
        }
        return cv;
    }


    public final void animateDeckOut(){
        // Sends all table cards to the deck pile at half size with no stop listener; the table is
        // cleared afterwards.
        animateCardsTo(deckPileView, 0.5f, null);
    }

    /**
     * Moves cards from table to view initiated with this view center-x, center-y
     */
    public final void animateCardsTo(View view, float scale, Animator.AnimatorListener onStop){
        // The card list is built before anything else, because clearTable at the end empties
        // cardPairs. Each attack card comes before its defend card.
        List<TpCard> cards = new ArrayList<TpCard>();
        for(TablePair pair : cardPairs){
            cards.add(pair.attackCard);
            if(pair.defendCard!=null){
                cards.add(pair.defendCard);
            }
        }
        CardAnimator animator = fragment.tableAnimator;
        // One CardMove is reused: scale and target are set once, while card, opened and bounds are
        // overwritten before every animateCard call.
        CardMove move = new CardMove();
        move.setScale(scale, scale);
        move.setTargetPosition(view, ViewUtils.getCenterX(view), ViewUtils.getCenterY(view));
        for(TpCard card: cards){
            CardView fromView = findCardView(card);
            move.card = card;
            move.opened = true;
            // The move starts from the source view's current layout position and size.
            move.setBounds(fromView, fromView.getLeft(), fromView.getTop(), fromView.getWidth(), fromView.getHeight());
            animator.animateCard(move, onStop);
            //only first card can be notified.
            onStop=null;
        }
        // Runs right after the animations are started, resetting the source views and emptying
        // cardPairs.
        clearTable();
    }

    /** Clears table - call it then cards gets from table to player or some view.*/
    public final void clearTable(){
        // Only slots used by a pair are reset, and a defend view only when its pair has a defend
        // card.
        for(int i=0; i<cardPairs.size(); i++){
            TablePair pair = cardPairs.get(i);
            CardView view = attackViews.get(i);
            resetCardView(view);
            if(pair.defendCard!=null){
                resetCardView(defendViews.get(i));
            }
        }
        cardPairs.clear();
    }

    /** Resets CardView, e.g. closes card. */
    private static void resetCardView(CardView view) {
        view.setOpened(false);
        view.setCard(null);
    }

   public final void setDeckState(int deckSize, TpCard trumpCard, int trumpSuit){
       this.deckSize = deckSize;
       this.trumpCard = trumpCard;
       this.trumpSuit = trumpSuit;

       // The count needs more than one card, but the trump card needs only one. For example,
       // deckSize 1 with a trump card and blockCount 0 shows the trump card but hides the count.
       boolean showDeckCount = trumpCard!=null && deckSize>1 && blockCount<=0;
       boolean showTrumpCard = trumpCard!=null && deckSize>0 && blockCount<=0;
       // The suit icon appears only once the deck is empty. For example, deckSize 0 and trumpSuit
       // 2 show only the icon.
       boolean showTrumpSuit = trumpSuit!=-1 && deckSize<=0;

       ViewUtils.setVisible(deckLabel, showDeckCount);
       ViewUtils.setVisible(deckCountView, showDeckCount);
       ViewUtils.setVisible(trumpSuitView, showTrumpSuit);
       ViewUtils.setVisible(deckView, blockCount>0 || trumpSuit==-1);
       if(showDeckCount){
           deckCountView.setText(String.valueOf(deckSize));
       }
       if(showTrumpCard){
           trumpCardView.setOpened(true);
           trumpCardView.setCard(trumpCard);
       } else {
           // Only the card is removed; the view's opened flag keeps its last value.
           trumpCardView.setCard(null);
       }
       if(showTrumpSuit){
           // trumpSuit indexes the TRUMPS resource array directly, so it must lie within that
           // array's bounds.
           int trumpRes = ResourcesLists.getListByName("TRUMPS")[trumpSuit];
           trumpSuitView.setBackgroundResource(trumpRes);
       } else {
           // Resource id 0 removes the background.
           trumpSuitView.setBackgroundResource(0);
       }
    }

    @Override
    public void onScaleChanged(float scale) {
        ViewGroup.LayoutParams lp = deckView.getLayoutParams();
        // The deck view is sized as 10 by 14 units times the scale, truncated. For example, a
        // scale of 7.5 gives 75 by 105 pixels.
        lp.width = (int)(10 * scale);
        lp.height = (int)(14 * scale);
        deckView.setLayoutParams(lp);
    }

    public final void restoreState(Bundle savedInstanceState){
        // Bundle.getInt returns 0 for a missing key, so an absent KEY_TRUMP_SUIT restores suit 0,
        // not -1.
        final int deckSize = savedInstanceState.getInt("KEY_DECK_SIZE");
        final IDurakCard trumpCard = savedInstanceState.getParcelable("KEY_TRUMP_CARD");
        final int trumpSuit = savedInstanceState.getInt("KEY_TRUMP_SUIT");
        // Only the parcelable card's cardValue is kept, and a missing card becomes null.
        setDeckState(deckSize, trumpCard ==null ? null : trumpCard.cardValue, trumpSuit);
    }

    /** Clears current hovered card state. */
    public final void clearHover(){
        // The hovered view is hidden only when it holds no card, and the reference is dropped
        // either way.
        if(hoveredCard!=null){
            if(hoveredCard.card == null){
                hoveredCard.setVisibility(View.INVISIBLE);
            }
            hoveredCard = null;
        }
    }

    /** Stops the countdown animation of the given timer. */
    public final void setProgress(int timerNumber){
        animations.cancel(timerNumber);
    }

    /** Updates animations according to server gameStatus message. */
    public final void updateFromMessage(TimerType timerType, Bundle gameStatus) {
        // Without a bundle for this timer type, nothing is started or cancelled.
        Bundle timerBundle = TablePlace.getTimerBundle(gameStatus, timerType);
        if(timerBundle != null){
            boolean started = TablePlace.isTimerStarted(timerBundle);
            long duration = TablePlace.getTimerDuration(timerBundle);
            long millisUntilFinished = TablePlace.getTimerMillisUntilFinished(timerBundle);
            if(started){
                int type = timerType.getNumber();
                // The animation resumes at the elapsed time. For example, duration 30000 with
                // 12000 left starts at 18000 of 30000. Both values are narrowed to int.
                animations.start(type, (int)(duration - millisUntilFinished), (int)duration);
            } else {
                setProgress(timerType.getNumber());
            }
        }
    }
}
