/*
 * Runs one queued step of the Durak table animation on the fragment, choosing the step by type and
 * reading its inputs from the frame's Bundle. Types 0 and 2 deal cards from KEY_DEALING_LIST, type
 * 1 moves a place's cards into its hand layout, type 3 moves table cards to the discard pile, and
 * any other type shows a move read from KEY_MOVE. Each step does nothing once the frame is
 * canceled; otherwise it hands a ButtonClickListener made from this frame with code 28 to the
 * animation as the finish callback. The move step also updates the seat's active state, the
 * current player's hand and the action buttons once the move is shown.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.IDurakMove;

import java.util.ArrayList;

public final class GameFrame extends BaseGameFrame {

    public final DurakGameFragment fragment;
    public final int type;

    public GameFrame(DurakGameFragment fragment, Bundle bundle, int type) {
        super(bundle, fragment);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        Bundle data = this.data;
        DurakGameFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (!this.canceled) {
                    ArrayList parcelableArrayList = data.getParcelableArrayList("KEY_DEALING_LIST");
                    DurakCardTable tableView = fragment.tableView;
                    // Each dealing entry counts for six blocked units on the table, e.g. a list of
                    // two entries sets blockedCount to 12.
                    tableView.blockedCount = parcelableArrayList.size() * 6;
                    DurakGameFragment.animateDealCards(fragment, parcelableArrayList, true, new ButtonClickListener(this, 28));
                } else {
                    int noPlace = DurakGameFragment.NO_PLACE;
                    Log.w("DurakGameFragment", "DealingCardsGameFrame is canceled, skipping!!!" + this);
                }
                return;

            case 1:
                if (!this.canceled) {
                    ArrayList parcelableArrayList = data.getParcelableArrayList("KEY_CARDS_LIST");
                    PlaceView place = fragment.getPlaceView(data.getInt("placeNumber"));
                    ButtonClickListener atomicRunnable = new ButtonClickListener(this, 28);
                    DurakCardTable tableView = place.fragment.tableView;
                    CardClickListener table = place.handController;
                    // The cast applies to width alone, so this is float division, e.g. a hand
                    // width of 300 over 100 cells gives a scale of 3.0 rather than a truncated
                    // int.
                    float scale = (float) table.adapter.width / tableView.cardWidthInCells;
                    CardsLayout cardLayout = table.cardsLayout;
                    CardsAnimationListener cardAnimationListener = new CardsAnimationListener(place, parcelableArrayList);
                    // The finish callback is set on the listener before the animation starts, so
                    // it is in place when the animation ends.
                    cardAnimationListener.onFinished = atomicRunnable;
                    tableView.animateCards(cardLayout, scale, cardAnimationListener);
                }
                return;

            case 2:
                if (!this.canceled) {
                    ArrayList parcelableArrayList = data.getParcelableArrayList("KEY_DEALING_LIST");
                    DurakGameFragment.animateDealCards(fragment, parcelableArrayList, false, new ButtonClickListener(this, 28));
                } else {
                    int noPlace = DurakGameFragment.NO_PLACE;
                    Log.w("DurakGameFragment", "GettingCardsGameFrame is canceled, skipping!!!" + this);
                }
                return;

            case 3:
                if (!this.canceled) {
                    DurakCardTable tableView = fragment.tableView;
                    ButtonClickListener atomicRunnable = new ButtonClickListener(this, 28);
                    View deckView = tableView.discardPlace;
                    CardAnimationCallback animationListener = new CardAnimationCallback();
                    animationListener.onFinished = atomicRunnable;
                    // A fixed scale of 0.5 shrinks the cards by half as they move to the discard
                    // place.
                    tableView.animateCards(deckView, 0.5f, animationListener);
                }
                return;

            default:
                if (!this.canceled) {
                    IDurakMove move = (IDurakMove) data.getParcelable("KEY_MOVE");
                    // getInt returns 0 when the key is absent, so a move without placeNumber is
                    // shown at place 0.
                    int placeNumber = data.getInt("placeNumber");
                    PlaceView place = fragment.getPlaceView(placeNumber);
                    ButtonClickListener callback = new ButtonClickListener(this, 28);

                    Move segment = move.move;
                    boolean isMove = false;
                    int segmentType = segment.kind;
                    // Kinds 0 and 3 put cards on the table; kinds 1 and 2 only show a text at the
                    // seat.
                    if (segmentType == 0 || segmentType == 3) {
                        TpCard[] primary = segment.cards;
                        TpCard[] secondary = segment.extraCards;
                        DurakCardTable tableView = place.fragment.tableView;
                        // With extraCards, each one is paired by index with a card in cards and
                        // placed onto it, so cards must hold at least as many entries as
                        // extraCards, or the lookup goes out of bounds.
                        if (secondary != null) {
                            for (int index = 0; index < secondary.length; index++) {
                                TpCard example = primary[index];
                                TpCard secondExample = secondary[index];
                                tableView.openCard(example, secondExample);
                                place.placeCardAtView(secondExample, tableView.findView(secondExample), callback);
                                isMove = true;
                            }
                        } else {
                            // Without extraCards, each card gets a new table slot and its view is
                            // opened and shown face up before it is placed.
                            for (TpCard card : primary) {
                                CardSlot entry = new CardSlot();
                                entry.card = card;
                                tableView.slots.add(entry);
                                CardView cardView = tableView.findView(card);
                                cardView.setOpened(true);
                                cardView.setCard(card);
                                place.placeCardAtView(card, tableView.findView(card), callback);
                                isMove = true;
                            }
                        }
                    } else if (segmentType == 1) {
                        // The "enough" text is shown if the move is confirmed or pending,
                        // otherwise "bito".
                        if (move.confirmed || move.pending) {
                            place.setMessage(place.seatLayout.getResources().getString(R.string.move_text_enough));
                        } else {
                            place.setMessage(place.seatLayout.getResources().getString(R.string.move_text_bito));
                        }
                    } else if (segmentType == 2) {
                        place.setMessage(place.seatLayout.getResources().getString(R.string.move_text_take));
                    }

                    // When no card was placed (kinds 1 and 2, an unknown kind or empty card
                    // arrays) nothing else would run the finish callback, so it is run right away
                    // to let the frame complete.
                    if (!isMove) callback.run();

                    if (move.move.kind == 3) {
                        fragment.restoreMoveState(data);
                    }

                    int currentPlaceNumber = data.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER");
                    int noPlace = DurakGameFragment.NO_PLACE;
                    // Unless this place also holds the current move, given by
                    // KEY_CURRENT_MOVE_PLACE_NUMBER, its seat is switched off.
                    if (currentPlaceNumber != placeNumber) {
                        place.setActive(false);
                    }

                    // For the local player's own place the move is over: the in-progress flag is
                    // cleared, an extra card view with no card is hidden and released, the hand is
                    // reset and the action buttons go to state 1.
                    if (place == fragment.getCurrentPlace()) {
                        fragment.moveInProgress = false;
                        DurakCardTable tableView = fragment.tableView;
                        CardView currentCard = tableView.extraCard;
                        if (currentCard != null) {
                            if (currentCard.card == null) {
                                currentCard.setVisibility(View.INVISIBLE);
                            }
                            tableView.extraCard = null;
                        }
                        CardClickListener table = place.handController;
                        table.reset();
                        fragment.actionButtons.setState(1);
                    }
                }
                return;
        }
    }
}
