/*
 * Drives the human player's hand in a Durak game: cards live in a CardsAdapter shown by a
 * CardsLayout, are sized from resources and the fragment's scale, and clicks or drops on table
 * cards become move frames sent through the fragment. The current HumanMove's attackDefendPairs,
 * mapping each playable card to its allowed partners, decide what may be played; reset drops the
 * move and any drag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewConfiguration;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DurakCardsController implements View.OnClickListener, DragCallback, ScaleListener {
	static {
		DurakCardsController.class.getSimpleName();
	}

	private DurakGameFragment fragment;
	/** The human's own hand: face up, large and sorted with sortMode. */
	public boolean sortEnabled;

	public CardsLayout cardsLayout;
	public HumanMove humanMove;
	public CardsAdapter adapter;

	public Comparator<IDurakCard> sortMode;

	CardHighlighter highlighter;
	public DragDropHelper handSelector;
	public View handView;
	DragState dragState;
	int touchSlop;
	public int trumpSuit = -1;

	public DurakCardsController(DurakGameFragment fragment) {
		this.fragment = fragment;
		fragment.addScrollListener(this);
		this.handSelector = new DragDropHelper(this);
		this.handView = fragment.getView().findViewById(R.id.handView);
		this.touchSlop = ViewConfiguration.get(fragment.getActivity()).getScaledPagingTouchSlop();
		this.adapter = new CardsAdapter(fragment.getActivity(), this, new DragTouchListener(this));
		this.highlighter = new CardHighlighter(this);
		this.sortMode = new CardComparator(this);
	}

	/**
	 * Each card goes through addCard, so in sorted mode the hand is resorted after every insert.
	 */
	public final void addCards(List<IDurakCard> cards) {
		if (cards != null) {
			for (IDurakCard card : cards) {
				addCard(card);
			}
		}
	}

	final void addCard(IDurakCard cardValue) {
		adapter.add(cardValue);
		applySort();
	}

	private void applySort() {
		if (sortEnabled) {
			adapter.sort(sortMode);
		}
	}

	/**
	 * Removes the card and reports whether the hand shrank. If it was absent but the hand is
	 * non-empty, a TpCard.blank is removed instead: with three blanks in hand and a seven
	 * requested, the count stays 3, the retry drops a blank, the count falls to 2 and true is
	 * returned.
	 */
	final boolean addIfAllowed(TpCard card) {
		int capacity = this.adapter.getCount();
		this.adapter.remove(new IDurakCard(card));
		boolean removed = capacity != this.adapter.getCount();
		if (!removed && this.adapter.getCount() > 0 && !TpCard.blank.matches(card)) {
			return addIfAllowed(TpCard.blank);
		}
		return removed;
	}

	/**
	 * Table views of the cards the given hand card may be played against; empty when there is no
	 * move or no entry for the card.
	 */
	protected final List<View> getCardViews(TpCard card) {
		ArrayList<View> views = new ArrayList<View>();
		if (humanMove != null) {
			List<IDurakCard> pairs = humanMove.attackDefendPairs.get((new IDurakCard(card)));
			if (pairs != null) {
				DurakTable table = fragment.tableView;
				for (IDurakCard pair : pairs) {
					views.add(table.findCardViewOrFree(pair.cardValue));
				}
			}
		}
		return views;
	}

	/**
	 * Depth 3 marks a kickout, 0 otherwise; attack cards become children and defend cards the
	 * tail, each a kind-1 point with y as suit and x as value. humanMove must be non-null.
	 */
	private void sendMove(List<TpCard> attackCards, List<TpCard> defendCards, boolean kickout) {
		Frame frame = new Frame();
		frame.setKind(EventKind.MOVE);
		frame.setStamp(humanMove.moveId);
		frame.setSeed(humanMove.moveType);
		frame.setDepth(kickout ? 3 : 0);
		for (TpCard attackCard : attackCards) {
			frame.addChild(toMoveCard(attackCard));
		}
		if (defendCards != null) {
			for (TpCard defendCard : defendCards) {
				frame.addTail(toMoveCard(defendCard));
			}
		}
		fragment.sendMove(frame, true, true); 
	}

	private static Point2 toMoveCard(TpCard card) {
		Point2 point = new Point2();
		point.setY(card.suit);
		point.setX(card.value);
		point.setKind(1);
		return point;
	}

	private boolean isInMove(IDurakCard card) {
		return humanMove.attackDefendPairs.containsKey(card);
	}

	@Override
	public final void onScaleChanged(float factor) {
		CardsAdapter adapter = this.adapter;
		// Sizes are rebuilt only on a real change, but overlap is recomputed every time since it
		// also depends on the fragment's card scale.
		if (adapter.scale != factor) {
			adapter.scale = factor;
			adapter.updateSizes();
			adapter.notifyDataSetChanged();
		}
		updateOverlap();
	}

	private void updateOverlap() {
		// Only sorted mode overlaps cards, by up to a third of the scaled width: width factor 3
		// and card scale 40 give 40 px.
		int maxOverlap = sortEnabled ? (int)(adapter.widthFactor * fragment.cardScale / 3.0F) : 0;
		cardsLayout.setMaxOverlapSizePx(maxOverlap);
	}

	/**
	 * Switches the shared adapter to a new layout, in the large sorted mode when isReversed is
	 * true and the compact one otherwise; the current move is dropped, and sizes are recomputed
	 * and redrawn only when a factor or margin differs.
	 */
	public final void setCardsLayout(CardsLayout cardsLayout, boolean isReversed) {
		if (this.cardsLayout != null) {
			this.cardsLayout.setAdapter(null);
		}
		this.humanMove = null;
		this.cardsLayout = cardsLayout;
		sortEnabled = isReversed;
		if (cardsLayout != null) {
			cardsLayout.setAdapter(adapter);
		}
		CardsAdapter adapter = this.adapter;
		if (adapter.showMoves != isReversed) {
			adapter.showMoves = isReversed;
			adapter.notifyDataSetChanged();
		}
		adapter.cardBackId = isReversed ? R.drawable.card_back : R.drawable.card_back_small;
		// each layout mode has its own set of size resources
		Context context = adapter.context;
		float widthFactor = AppUtils.getDimension(context, adapter.showMoves ? R.dimen.human_hand_card_width_in_cells : R.dimen.hand_card_width_in_cells);
		float heightFactor = AppUtils.getDimension(context, adapter.showMoves ? R.dimen.human_hand_card_height_in_cells : R.dimen.hand_card_height_in_cells);
		int overlapCount;
		if (adapter.showMoves) {
			overlapCount = context.getResources().getInteger(R.integer.human_hand_card_top_margin_in_cells);
		} else {
			overlapCount = 0;
		}
		if (adapter.widthFactor != widthFactor || adapter.heightFactor != heightFactor || overlapCount != adapter.marginTop) {
			adapter.widthFactor = widthFactor;
			adapter.heightFactor = heightFactor;
			adapter.marginTop = overlapCount;
			adapter.updateSizes();
			adapter.notifyDataSetChanged();
		}
		applySort();
		updateOverlap();
	}

	/**
	 * Plays a card only if the move allows it: a target must be among the card's allowed partners,
	 * and with no target the card just needs an entry. While attacking, a targeted card is sent as
	 * the defend card with the target as attack card, and an untargeted one alone as a kickout;
	 * otherwise the card is the single attack card.
	 */
	final void playCard(TpCard card, TpCard target, boolean kickout) {
		if (humanMove != null) {
			IDurakCard urakCard = new IDurakCard(card);
			boolean correct;
			if (target != null) {
				List<IDurakCard> allowed = humanMove.attackDefendPairs.get(urakCard);
				correct = allowed != null && allowed.contains(new IDurakCard(target));
			} else {
				correct = isInMove(urakCard);
			}
			if (correct) {
				List<TpCard> attackCards = new ArrayList<TpCard>();
				// A kickout replaces the target with the card's first allowed partner, if it has
				// any.
				if (kickout) {
					List<IDurakCard> pairs = humanMove.attackDefendPairs.get(new IDurakCard(card));
					if (pairs != null && !pairs.isEmpty()) {
						target = pairs.get(0).cardValue;
					}
				}
				boolean kickoutFlag = false;
				if (target == null && humanMove.attacking) {
					kickoutFlag = true;
				}
				List<TpCard> defendCards = null;
				if (humanMove.attacking) {
					if (kickoutFlag) {
						attackCards.add(card);
					} else {
						defendCards = new ArrayList<TpCard>();
						defendCards.add(card);
						attackCards.add(target);
					}
				} else {
					attackCards.add(card);
				}
				sendMove(attackCards, defendCards, kickoutFlag);
			}
		}
	}

	/**
	 * Returns the hand view showing the card, else the middle child (index 2 of 5). A card being
	 * dragged is first recentred on its recorded drop point.
	 */
	public final View findCardView(TpCard card) {
		View candidate = null;
		CardView childView = null;
		int count = cardsLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			childView = (CardView)cardsLayout.getChildAt(i);
			if (card.matches(childView.card)) {
				candidate = childView;
				break;
			}
		}
		if (candidate != null) {
			Point startPoint = null;
			if (isDragging(card)) {
				startPoint = dragState.startPoint;
			}
			if (startPoint != null) {
				int width = childView.getWidth();
				int height = childView.getHeight();
				int newX = startPoint.x - width / 2;
				int newY = startPoint.y - height / 2;
				childView.setLeft(newX);
				childView.setTop(newY);
				childView.setRight(width + newX);
				childView.setBottom(newY + height);
			}
		}
		if (candidate == null) {
			candidate = cardsLayout.getChildAt(cardsLayout.getChildCount() / 2);
		}
		return candidate;
	}

	public final boolean isDragging(TpCard card) {
		return dragState != null && card != null && card.matches(dragState.card);
	}

	@Override
	public final void onTargetChanged(View oldTarget, View newTarget) {
		if (oldTarget != null) {
			oldTarget.setSelected(false);
		}
		if (newTarget != null) {
			newTarget.setSelected(true);
		}
	}

	@Override
	public final void onDrop(View container, View targetView,
			float containerX, float containerY, Object state) {
		if (targetView != null) {
			targetView.setSelected(false);
		}
		// A drop outside a card view plays with no target; the drop point, adjusted by
		// fillRelativeOffset against the hand view, is kept for findCardView.
		TpCard targetCard = targetView instanceof CardView ? ((CardView)targetView).card : null;
		DragState newState = (DragState)state;
		newState.startPoint = new Point((int)containerX, (int)containerY);
		ViewUtils.fillRelativeOffset(newState.startPoint, handView, container);
		dragState = newState;
		playCard(newState.card, targetCard, false);
	}

	@Override
	public void onClick(View v) {
		highlighter.clearHighlight();
		CardView cardView = (CardView)v;
		TpCard card = cardView.card;
		if (card != null) {
			IDurakCard urakCard = new IDurakCard(card);
			List<IDurakCard> pairs = this.humanMove.attackDefendPairs.get(urakCard);
			// A card with several allowed partners is highlighted instead of played; otherwise it
			// plays at once as a kickout, taking its single partner if any.
			boolean shouldHighlight = isInMove(urakCard) && (pairs != null) && (pairs.size() > 1);
			if (shouldHighlight) {
				highlighter.highlight(card);
			} else {
				playCard(card, null, true);
			}
		}
	}

	public final void reset() {
		this.humanMove = null;
		this.dragState = null;
		DragDropHelper helper = this.handSelector;
		if (helper.container != null) {
			helper.clearDrag();
		}
		this.highlighter.clearHighlight();
		this.adapter.setHumanMove((HumanMove)null);
	}
}
