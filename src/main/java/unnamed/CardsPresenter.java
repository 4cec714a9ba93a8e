package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.List;

/**
 * One place's hand: its cards in a CardsLayout through a DurakCardAdapter, sorted with the trump
 * suit last. For the human's own hand a tap (or a drop on a table card) plays the card when the
 * offered move (humanMove) allows it.
 */
public final class CardsPresenter implements View.OnClickListener {
    public DurakGameFragment fragment;
    public DurakCardAdapter adapter;
    public CardsLayout cardsLayout;
    /** The view that shows the hand is the human's to play (selected while a move is offered). */
    public View handView;
    public View actionField;
    public CardsDragState dragState;
    public CardsLayoutHelper layoutHelper;
    public CardsTouchHandler touchHandler;
    public int pagingTouchSlop;
    public HumanMove humanMove;
    public boolean sortEnabled = true;
    public int trumpSuit = -1;
    /** The card last dragged out, with its drop point; placed cards snap there. */
    public CardDragInfo dragInfo;
    public Rect dropBounds = new Rect();
    public TpCard selectedCard;
    private boolean own;

    public final void attach(CardsLayout layout, boolean own) {
        bindLayout(layout, own);
    }

    /** Shows the hand in layout; own marks the human's hand, which is face up and playable. */
    public final void bindLayout(CardsLayout layout, boolean own) {
        this.own = own;
        if (cardsLayout != layout) {
            cardsLayout = layout;
            handView = layout;
            if (layout != null) {
                layout.setAdapter(adapter);
                layout.setOnTouchListener(touchHandler);
            }
        }
        adapter.opened = own;
        adapter.notifyDataSetChanged();
    }

    public final void setScale(float scale) {
        adapter.cardScale = scale;
        if (layoutHelper != null) {
            layoutHelper.update();
        }
        adapter.notifyDataSetChanged();
    }

    public final void sort() {
        if (sortEnabled) {
            // The hand's cards in TrumpComparator's order (by value, then suit, trumps last).
            TrumpComparator byTrump = new TrumpComparator(trumpSuit);
            adapter.sort((a, b) -> byTrump.compare(((IDurakCard) a).cardValue, ((IDurakCard) b).cardValue));
        }
    }

    public final void clearCards() {
        adapter.clear();
    }

    public final void clearSelection() {
        adapter.cardMatcher = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (own && v instanceof CardView) {
            TpCard card = ((CardView) v).card;
            if (card != null && card.matches(selectedCard)) {
                dropCard(card, null, true);
            } else {
                selectedCard = card;
                adapter.cardMatcher = card;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Plays card on target (a table card for a defence), or alone. A click plays it the way the
     * move allows first: a defender's card covers the first attack card it beats.
     */
    public final void dropCard(TpCard card, Card dropTarget, boolean click) {
        TpCard target = (TpCard) dropTarget;
        HumanMove move = humanMove;
        if (move == null || card == null) {
            return;
        }
        List<IDurakCard> pairs = move.attackDefendPairs != null ? move.attackDefendPairs.get(new IDurakCard(card)) : null;
        boolean allowed = move.attackDefendPairs != null && move.attackDefendPairs.containsKey(new IDurakCard(card));
        if (target != null) {
            allowed = pairs != null && pairs.contains(new IDurakCard(target));
        } else if (click && pairs != null && !pairs.isEmpty()) {
            target = pairs.get(0) != null ? pairs.get(0).cardValue : null;
        }
        if (!allowed) {
            return;
        }
        Frame frame = new Frame();
        frame.setKind(EventKind.MOVE);
        frame.setStamp(move.moveId);
        frame.setSeed(move.moveType);
        // A defender without a target lays the card as a transfer (3); everything else is a common
        // move (0): the attack cards, and for a defence the cards covering them.
        boolean transfer = move.attacking && target == null;
        frame.setDepth(transfer ? 3 : 0);
        if (move.attacking && target != null) {
            frame.addChild(toPoint(target));
            frame.addTail(toPoint(card));
        } else {
            frame.addChild(toPoint(card));
        }
        selectedCard = null;
        humanMove = null;
        adapter.humanMove = null;
        adapter.cardMatcher = null;
        fragment.sendMove(frame, true, true);
    }

    private static Point2 toPoint(TpCard card) {
        return new Point2().setX(card.value).setY(card.suit);
    }
}
