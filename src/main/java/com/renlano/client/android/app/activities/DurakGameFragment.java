/*
 * Runs the card-game table screen. In onCreate it reads seat layout specs from an XML resource.
 * When the view is created it builds the card table, the action buttons and the animator. After
 * that it turns player and game events from the service into updates of seats, cards, timers and
 * buttons. Each event arrives as a name plus a Bundle; the name is mapped to a filter mode or,
 * failing that, to a game action, and each case either updates views at once or queues a stage on
 * chatMessageQueue so that stages play in order. The handlers share currentPlace, tableView,
 * actionButtons and placeControllers, so tableView and actionButtons exist only after
 * onViewCreated has run. restoreTableState rebuilds the whole table from a snapshot, while
 * restoreMoveState only re-marks whose turn it is and who attacks or defends.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.utils.CellLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameControlsListener;
import unnamed.DefenseAction;
import unnamed.Frame;
import unnamed.ReportSummary;
import unnamed.MultiPageMessage;
import unnamed.CountdownManager;
import unnamed.TpCard;
import unnamed.CardSlot;
import unnamed.DurakCardConverter;
import unnamed.Emoticons;
import unnamed.IntSparseArray;
import unnamed.FilterModes;
import unnamed.IntentFactory;
import unnamed.WorkQueueTask;
import unnamed.ViewUtils;
import unnamed.SmileSelectListener;
import unnamed.MessageParser;
import unnamed.LayoutXmlParser;
import unnamed.XmlParserUtils;
import unnamed.SmilesPopup;
import unnamed.PlaceLayoutSpec;
import unnamed.TimerType;
import unnamed.IGameService;
import unnamed.SoundEffect;
import unnamed.LayoutCallback;
import unnamed.ChatAdapterHolder;
import unnamed.TableAction;
import unnamed.DispatchTask2;
import unnamed.PlaceController;
import unnamed.TableAnimator;
import unnamed.AlertDialogBuilder;
import unnamed.CountDownCallback;
import unnamed.MessageAlertDialog;
import unnamed.ListDialogItem;
import unnamed.TaskRunnable3;
import unnamed.PlaceView;
import unnamed.TypedDelegate;
import unnamed.GameListener;
import unnamed.CardClickListener;
import unnamed.CardsAdapter;
import unnamed.DurakCardAdapter;
import unnamed.TableLayoutChangeListener;
import unnamed.MiscUtils;
import unnamed.ActionButtonListener;
import unnamed.HandTouchListener;
import unnamed.DialogButtonListener;
import unnamed.GiveUpClickListener;
import unnamed.DurakCardTable;
import unnamed.ScaleListener;
import unnamed.MoveButtonListener;
import unnamed.GameFrame;
import unnamed.ActionButtonsPanel;
import unnamed.DialogClickHandler;
import unnamed.PlaceStatus;
import unnamed.RoundStartStage;
import unnamed.MoveListener;
import unnamed.QueueStage;
import unnamed.TaggedHolder;
import unnamed.ParamUtils;
import unnamed.FinishCallback;
import unnamed.TableKickCallback;
import com.renlano.client.android.services.gameservice.IOperationResult;

public class DurakGameFragment extends GameFragment implements SmileSelectListener, GameControlsListener
{

    public static final int DEFAULT_MODE;
    /**
     * Marks "no seat". It is the value of currentPlace after the human stands up, the default when
     * a bundle lacks a seat key, and the key of the layout spec that the human's own seat takes in
     * setCurrentPlace.
     */
    public static final int NO_PLACE = -1;
    public final GameListener gameListener = new GameListener(this);
    /**
     * Created in onViewCreated. hasParty, the event handlers and restoreTableState all read it, so
     * it is null until the view exists.
     */
    public DurakCardTable tableView;
    /**
     * Holds every ScaleListener that follows the table scale. setTableScale walks this list, and
     * both addScrollListener and onViewCreated add to it only when the listener is not already
     * present.
     */
    public final ArrayList tableViews = new ArrayList<>();
    public MoveListener moveListener;
    public ActionButtonsPanel actionButtons;
    /**
     * Zero until the first setTableScale call. A listener added while it is still zero gets no
     * immediate scale and waits for the next change.
     */
    public float tableScale;
    public float cardScale;

    public CellLayout tableGroup;
    public CardsLayout humanHandLayout;
    public TableAnimator tableAnimator;
    /**
     * Set by showHumanMove and cleared only by restoreTableState. While it is true, onSkipClick
     * and onChatButtonClick do nothing.
     */
    public boolean moveInProgress = false;
    /**
     * The sound playing for the human's move, if any. stopMoveSound stops it and sets this field
     * back to null.
     */
    public SoundEffect moveSound;
    /** The table state the buttons follow; QUORUM_READY once a party can start. */
    public TableAction tableState;

    /**
     * Runs once when the class loads and replaces the shared GameFragment.placeLayouts table. Row
     * n lists the layout keys for a table of n seats: rows 0 and 1 are empty and rows 2 to 6 hold
     * n keys each. placeCount is used as the row index, so it has to stay within 0 to 6.
     */
    static
    {
        DEFAULT_MODE = 0;
        // seat layout positions by number of players
        GameFragment.placeLayouts = new int[][]{
                new int[0],
                new int[0],
                new int[]{1, 4},
                new int[]{1, 3, 5},
                new int[]{1, 3, 4, 5},
                new int[]{1, 2, 3, 5, 6},
                new int[]{1, 2, 3, 4, 5, 6},
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        new Handler();
        // A fresh chat holder with an empty item list. onCreateView hands it to the table
        // animator, so it has to exist before the view is built, which onCreate guarantees.
        ChatAdapterHolder holder = new ChatAdapterHolder();
        holder.items = new ArrayList<>();
        this.chatHolder = holder;
        // tableInfo comes from the fragment arguments under "tableInfo". Its message supplies the
        // table id, the seat count and the settings, so the arguments must carry that parcelable.
        ReportSummary data = (this.tableInfo = (ITableInfo) getArguments().getParcelable("tableInfo")).message;
        MultiPageMessage settings = data.owner;
        this.tableId = data.id;
        // The seat count later selects the placeLayouts row used in setCurrentPlace.
        this.placeCount = data.getItemCount();
        "jm".equals(ParamUtils.getStringParam("gamemoney", settings.items));
        // A tournament table also records its tournament id, which is read from the message's
        // entries rather than from its settings.
        if (this.isTournament = ParamUtils.isTournament(settings))
        {
            this.tournamentId = ParamUtils.getLongParam("tournamentid", data.entries);
        }

        // place layouts read from the places xml
        IntSparseArray layouts = new IntSparseArray();
        // Walks the XML pull events. At the top level every element other than places is skipped
        // whole. Inside places, each place element is parsed into a spec keyed by its position,
        // and any other child is skipped.
        XmlResourceParser parser = getResources().getXml(com.renlano.client.android.app.base.R.xml.places);
        try
        {
            int depth = LayoutXmlParser.depth;
            // The outer loop ends at the first END_TAG at its own level, or through the break once
            // the places block has been read.
            while (parser.next() != XmlResourceParser.END_TAG)
            {
                if (parser.getEventType() != XmlResourceParser.START_TAG)
                {
                    continue;
                }
                if (parser.getName().equals("places"))
                {
                    parser.require(XmlResourceParser.START_TAG, null, "places");
                    while (parser.next() != XmlResourceParser.END_TAG)
                    {
                        if (parser.getEventType() != XmlResourceParser.START_TAG)
                        {
                            continue;
                        }
                        if (parser.getName().equals("place"))
                        {
                            PlaceLayoutSpec spec = parsePlaceLayout(parser);
                            layouts.put(Integer.valueOf(spec.position), spec);
                            continue;
                        }
                        XmlParserUtils.skipSubtree(parser);
                    }
                    // Confirms that the inner loop stopped on the closing places tag. A mismatch
                    // throws, and the catch below then leaves whatever specs were already read.
                    parser.require(XmlResourceParser.END_TAG, null, "places");
                    break;
                }
                XmlParserUtils.skipSubtree(parser);
            }
        }
        catch (Exception e)
        {
        }
        finally
        {
            // The parser is closed whether or not parsing failed.
            parser.close();
        }
        // The specs are stored even if parsing stopped early, and they are stored before
        // super.onCreate runs, so placeSpecs is already set at that point.
        this.placeSpecs = layouts;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onTableDetach()
    {
    }

    @Override
    public final void onTableAttach()
    {
    }

    /**
     * A party exists once the table's stamp is positive. The stamp holds the party id from the
     * quorum event or from the restored snapshot, and the snapshot's default of -1 counts as no
     * party.
     */
    @Override
    public final boolean hasParty()
    {
        return tableView.stamp > 0L;
    }

    @Override
    public final void onOwnerChanged(boolean silent)
    {
        // The became-owner toast shows only when the change is not silent and the new ownerUserId
        // equals the logged-in user's id.
        if (!silent && this.ownerUserId == getApp().getUserProfile().userId)
        {
            super.showToast(getString(R.string.table_toast_msg_became_owner));
        }
    }

    /**
     * Routes an event for one seat. The name is first parsed as a filter mode, and only when that
     * yields 0 is it read as a game action. An event whose seat number has no place view is
     * dropped. In every case that is not dropped, the seat finally refreshes itself from the
     * bundle's own values.
     */
    @Override
    public final void onPlayerEvent(Bundle eventData, String eventName)
    {
        int place = eventData.getInt("placeNumber");
        PlaceView placeView = (PlaceView) super.getPlace(place);
        if (placeView != null)
        {
            int eventFilterMode = MessageParser.parseEventType(eventName);
            if (eventFilterMode != 0)
            {
                switch (FilterModes.ordinal(eventFilterMode))
                {
                    // Restarts the seat's timers for the timer type carried in the bundle.
                    case 7 -> placeView.updateTimers((TimerType) eventData.getSerializable("timerType"), eventData);
                    case 8 ->
                    {
                        int timerType = ((TimerType) eventData.getSerializable("timerType")).value;
                        // Cancels only the timer whose type value the bundle names, leaving the
                        // seat's other timers running.
                        placeView.timers.cancel(timerType);
                    }
                    case 9 ->
                    {
                        boolean isSitOut = eventData.getBoolean("isSitOut");
                        // The status text is redrawn only when the sit-out flag actually changes,
                        // so repeated events cost nothing.
                        if (placeView.sitOut != isSitOut)
                        {
                            placeView.sitOut = isSitOut;
                            placeView.updateStatusText();
                        }
                    }
                    case 11 ->
                    {
                        if (!placeView.hasLeft)
                        {
                            placeView.hasLeft = true;
                            placeView.updateStatusText();
                        }
                        // If the seat being left is the human's, the buttons shown under key 4 are
                        // removed and any move sound stops.
                        if (place == this.currentPlace)
                        {
                            actionButtons.removeButtons(4);
                            stopMoveSound();
                        }
                    }
                    case 19 ->
                    {
                        // This seat becomes currentPlace, and setCurrentPlace lays the seats out
                        // again around it. The start button appears only if the table has already
                        // reached quorum.
                        setCurrentPlace(placeView.placeIndex);
                        if (this.tableState == TableAction.BASE_ACTION_ON_QUORUM_READY)
                        {
                            actionButtons.showButtons(4, actionButtons.startButtons);
                        }
                        placeView.setEmpty(false);
                    }
                    case 20 ->
                    {
                        // The human no longer has a seat. currentPlace goes to NO_PLACE, the
                        // stand-up and to-game buttons return under key 3, and the move sound
                        // stops.
                        setCurrentPlace(NO_PLACE);
                        actionButtons.showButtons(3, actionButtons.standButtons);
                        stopMoveSound();
                        placeView.setEmpty(true);
                    }
                }
            }
            else
            {
                switch (FilterModes.ordinal(MiscUtils.gameActionFromString(eventName)))
                {
                    // These actions are not shown at once. They are queued as GameFrame stages so
                    // they play in order after earlier queued stages; the third argument selects
                    // the frame kind.
                    case 1 -> this.chatMessageQueue.enqueue(new GameFrame(this, eventData, 1), false, 1);
                    case 4 ->
                    {
                        // The seat is marked active. Only for the human's own seat is the move
                        // carried under KEY_HUMAN_MOVE shown with its buttons.
                        placeView.setActive(true);
                        if (placeView == this.getCurrentPlace())
                        {
                            showHumanMove((HumanMove) eventData.getParcelable("KEY_HUMAN_MOVE"));
                        }
                    }
                    case 5 -> this.chatMessageQueue.enqueue(new GameFrame(this, eventData, 4), false, 1);
                }
            }
            placeView.updateFromBundle(eventData);
        }
    }

    @Override
    public final void onGameEvent(Bundle eventData, String eventName)
    {
        // Uses the same two-step parse as onPlayerEvent, but for table-wide events that do not
        // belong to a single seat.
        int eventFilterMode = MessageParser.parseEventType(eventName);
        if (eventFilterMode != 0)
        {
            switch (FilterModes.ordinal(eventFilterMode))
            {
                case 5 ->
                {
                    // Quorum is reached. The state lets a newly seated human see the start button,
                    // the party id becomes the table stamp so that hasParty turns true when the id
                    // is positive, the key-1 buttons are cleared, and every "left" mark is reset
                    // for the new party.
                    setTableState(TableAction.BASE_ACTION_ON_QUORUM_READY);
                    long partyId = eventData.getLong("partyId");
                    tableView.stamp = partyId;
                    actionButtons.removeButtons(1);

                    for (int i = 0; i < this.placeControllers.size(); i++)
                    {
                        PlaceView placeView = (PlaceView) this.placeControllers.valueAt(i);
                        if (placeView.hasLeft)
                        {
                            placeView.hasLeft = false;
                            placeView.updateStatusText();
                        }
                    }

                    PlaceView currentPlace = getCurrentPlace();
                    // The activity background then reflects whether the human sits in the game and
                    // whether they have finished. With no current seat, both values are false.
                    updateActivityState(true, (currentPlace != null) && currentPlace.inGame, (currentPlace != null) && currentPlace.finished);
                }
                case 6 -> // стартуем раунд
                    this.chatMessageQueue.enqueue(new RoundStartStage(eventData, this), false, 1);
                case 21 ->
                {
                    // The user's balance is compared with the table's buy-in. If it is too low,
                    // the not-enough-money dialog shows the gap; otherwise a background task is
                    // started with the buy-in amount.
                    Long buyIn = ParamUtils.getBuyIn(tableInfo.message.owner.items);
                    if (getApp().getUserProfile().balance < buyIn)
                    {
                        showNotEnoughMoneyDialog(null);
                    }
                    else
                    {
                        getApp().runInBackground(new DispatchTask2(10, this, buyIn));
                    }
                }
                case 26 -> this.tableView.restoreTimer(eventData);
                case 27 -> this.tableView.timerView.cancel(4);
            }
        }
        else
        {
            switch (FilterModes.ordinal(MiscUtils.gameActionFromString(eventName)))
            {
                // The mapping from action to frame kind is not the identity: action 0 queues kind
                // 0, action 2 queues kind 3 and action 3 queues kind 2.
                case 0 -> this.chatMessageQueue.enqueue(new GameFrame(this, eventData, 0), false, 1);
                case 2 -> this.chatMessageQueue.enqueue(new GameFrame(this, eventData, 3), false, 1);
                case 3 -> this.chatMessageQueue.enqueue(new GameFrame(this, eventData, 2), false, 1);
                case 6 ->
                {
                    // The move markers are refreshed first, then the deck size and trump are
                    // redrawn. After that every hand takes the table's trump suit index and
                    // re-sorts if sorting is on, so the hand order follows the new trump.
                    restoreMoveState(eventData);

                    DurakCardTable cardTable = this.tableView;
                    int deckSize = eventData.getInt("KEY_DECK_SIZE");
                    IDurakCard trumpCard = eventData.getParcelable("KEY_TRUMP_CARD");
                    int trumpSuit = eventData.getInt("KEY_TRUMP_SUIT");
                    // A missing trump card passes null, and the table is then drawn with no trump
                    // card value.
                    cardTable.updateTrumpInfo(deckSize, trumpCard != null ? trumpCard.cardValue : null, trumpSuit);
                    for (int i = 0; i < this.placeControllers.size(); i++)
                    {
                        PlaceView placeView = (PlaceView) this.placeControllers.valueAt(i);
                        placeView.handController.trumpSuit = this.tableView.trumpSuitIndex;
                        if (placeView.handController.sortEnabled)
                        {
                            placeView.handController.adapter.sort(placeView.handController.sortMode);
                        }
                    }
                }
                case 7 ->
                {
                    // When this flag is set the human has finished the game. A dialog is built
                    // from the finished-the-game layout with a single positive button, and the
                    // user can also cancel it.
                    boolean decrease = eventData.getBoolean("KEY_IS_HUMAN_FINISHED_THE_GAME");
                    if (decrease)
                    {
                        Activity context = this.getActivity();
                        View view = ViewUtils.inflateLayout(context, R.layout.player_finished_the_game_dialog, new FrameLayout(context));
                        AlertDialogBuilder dlg = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
                        dlg.setTitle(R.string.player_finished_the_game_dialog_title);
                        dlg.view = view;

                        dlg.setPositiveButton(R.string.player_finished_the_game_dialog_btn_watch_video, new DialogClickHandler(1, this, context));

                        dlg.cancelable = Boolean.TRUE;
                        dlg.create().show();
                    }
                    // The move markers are refreshed whether or not the dialog was shown, and this
                    // includes marking finished seats.
                    restoreMoveState(eventData);
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen from a snapshot. The table is shown, the human's seat and quorum
     * state are set, and the table cards, deck and timer are redrawn. Every listed seat is then
     * reset and refilled, and finally the human's pending move and the turn markers are applied.
     * Hands take the trump suit only after updateTrumpInfo has set it, and showHumanMove relies on
     * the current seat set at the top.
     */
    @Override
    public final void restoreTableState(List places, Bundle currentTableState)
    {
        setTableVisible(true, false);

        setCurrentPlace(currentTableState.getInt("humanPlaceNumber"));
        // Cleared here and set again by showHumanMove if the snapshot holds a pending move.
        moveInProgress = false;

        setTableState(TableAction.BASE_ACTION_ON_QUORUM_READY);
        actionButtons.removeButtons(1);

        boolean humanActive = false;
        boolean humanFinished = false;
        long id = getApp().getUserProfile().userId;

        // Party
        DurakCardTable cardTable = this.tableView;
        // Defaults to -1 when the snapshot has no party id, which hasParty reads as no party.
        cardTable.stamp = currentTableState.getLong("partyId", -1L);

        // Drops a transfer marker left by showHumanMove. The slot view is hidden only if it holds
        // no real card, then the table's cards are cleared.
        if (cardTable.extraCard != null)
        {
            CardView card = cardTable.extraCard;
            if (card.card == null)
            {
                card.setVisibility(View.INVISIBLE);
            }
            cardTable.extraCard = null;
        }
        cardTable.clearCards();

        List attackCards = DurakCardConverter.getCards(currentTableState, "KEY_TABLE_ATTACK_CARDS");
        List defendCards = DurakCardConverter.getCards(currentTableState, "KEY_TABLE_DEFEND_CARDS");
        // Attack cards fill the slots in order, and the defend list is matched to them by index.
        // With attacks [a, b, c] and defends [x, null], a is covered by x while b and c stay
        // uncovered; a shorter or missing defend list leaves the rest uncovered too.
        if (attackCards != null)
        {
            for (int i = 0; i < attackCards.size(); i++)
            {
                TpCard attackCard = (TpCard) attackCards.get(i);
                CardSlot attackMove = new CardSlot();
                attackMove.card = attackCard;
                cardTable.slots.add(attackMove);
                CardView cardView = cardTable.findView(attackCard);
                cardView.setOpened(true);
                cardView.setCard(attackCard);

                if (defendCards != null && i < defendCards.size())
                {
                    TpCard cardMatcher = (TpCard) defendCards.get(i);
                    if (cardMatcher != null)
                    {
                        cardTable.openCard(attackCard, cardMatcher);
                    }
                }
            }
        }

        // Deck
        int deckSize = currentTableState.getInt("KEY_DECK_SIZE");
        IDurakCard trumpCard = currentTableState.getParcelable("KEY_TRUMP_CARD");
        int trumpSuit = currentTableState.getInt("KEY_TRUMP_SUIT");
        // Deck size, trump card and trump suit come from the same keys that the game-action event
        // in onGameEvent uses.
        cardTable.updateTrumpInfo(deckSize, trumpCard != null ? trumpCard.cardValue : null, trumpSuit);

        cardTable.restoreTimer(currentTableState);

        // players
        for (Object o : places)
        {
            Bundle pl = (Bundle) o;
            int placeNumber = pl.getInt("placeNumber");
            PlaceView view = (PlaceView) super.getPlace(placeNumber);
            if (view != null)
            {
                view.reset();
                view.updateFromBundle(pl);
                // карты
                ArrayList cards = pl.getParcelableArrayList("KEY_CARDS_LIST");
                CardClickListener hand = view.handController;
                if (cards != null)
                {
                    for (Object card : cards)
                    {
                        CardsAdapter adapter = hand.adapter;
                        adapter.add((IDurakCard) card);
                        // Sorting after each added card keeps the hand ordered. The seat's trump
                        // suit is set only after this loop, so the final sort below is the one
                        // that uses it.
                        if (hand.sortEnabled)
                        {
                            adapter.sort(hand.sortMode);
                        }
                    }
                }
                view.handController.trumpSuit = this.tableView.trumpSuitIndex;
                if (view.handController.sortEnabled)
                {
                    view.handController.adapter.sort(view.handController.sortMode);
                }

                // находим своего игрока
                if (view.userId == id)
                {
                    // The human is found by user id, not by the humanPlaceNumber seat. If no seat
                    // matches, both flags stay false.
                    humanActive = view.inGame;
                    humanFinished = view.finished;
                }
            }
        }

        // move state
        if (currentTableState.containsKey("KEY_HUMAN_MOVE"))
        {
            showHumanMove((HumanMove) currentTableState.getParcelable("KEY_HUMAN_MOVE"));
        }
        // Runs after the seats are refilled, so the finished seats it marks keep their cards
        // hidden.
        restoreMoveState(currentTableState);

        updateActivityState(hasParty(), humanActive, humanFinished);
    }

    /**
     * Puts the human into a move. It sets moveInProgress, shows the transfer marker for a
     * defending move, hands the move to the hand controller and the adapter, and builds one
     * control per allowed action. A null move does nothing. The current seat has to exist, because
     * its hand controller is read without a check.
     */
    public final void showHumanMove(HumanMove move)
    {
        if (move != null)
        {
            moveInProgress = true;
            DurakCardTable cardTable = this.tableView;
            if (move.defending)
            {
                // show the transfer marker on the next free attack slot
                CardView cardView = cardTable.primaryCardViews.get(cardTable.slots.size());
                cardView.setCard(null);
                cardView.setImageResource(R.drawable.card_transfer);
                cardView.setVisibility(View.VISIBLE);
                cardTable.extraCard = cardView;
            }
            CardClickListener hand = getCurrentPlace().handController;
            hand.humanMove = move;
            DurakCardAdapter adapter = hand.adapter;
            // The adapter is redrawn only when it receives a different move object.
            if (adapter.humanMove != move)
            {
                adapter.humanMove = move;
                adapter.notifyDataSetChanged();
            }
            hand.handView.setSelected(true);

            // buttons
            ActionButtonsPanel buttonsPanel = this.actionButtons;
            ArrayList humanActions = new ArrayList<>();

            Resources res = buttonsPanel.fragment.getResources();

            // Each allowed action becomes at most one control. Action kinds not named below add
            // nothing.
            for (Object o : move.moves)
            {
                DefenseAction typeMove = (DefenseAction) o;
                View control = null;
                if (typeMove == DefenseAction.ONE_CARD_CHECKED || typeMove == DefenseAction.ONE_CARD_NOT_CHECKED)
                {
                    String text = res.getString(R.string.move_text_several_cards_move);
                    // The checkbox starts checked for ONE_CARD_NOT_CHECKED and unchecked for
                    // ONE_CARD_CHECKED.
                    boolean checked = typeMove == DefenseAction.ONE_CARD_NOT_CHECKED;
                    CheckBox checkBox = new CheckBox(buttonsPanel.fragment.getActivity(), null, R.attr.buttonHumanActionCheckbox);
                    checkBox.setText(text);
                    checkBox.setChecked(checked);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                    checkBox.setLayoutParams(lp);
                    if (checkBox.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay))
                    {
                        checkBox.getPaint().setAntiAlias(false);
                    }

                    // The checkbox listener is built with kind 0, while the done, enough and take
                    // buttons below use kind 1.
                    checkBox.setOnClickListener(new MoveButtonListener(buttonsPanel, move, 0));

                    control = checkBox;
                }
                else if (typeMove == DefenseAction.DONE || typeMove == DefenseAction.ENOUGH || typeMove == DefenseAction.TAKE)
                {
                    String text = null;
                    switch (typeMove)
                    {
                        case DONE ->
                                text = res.getString(R.string.move_text_bito);
                        case ENOUGH ->
                                text = res.getString(R.string.move_text_enough);
                        case TAKE ->
                                text = res.getString(R.string.move_text_take);
                    }
                    if (text != null)
                    {
                        control = buttonsPanel.createButton(R.attr.buttonHumanAction, text);
                        control.setOnClickListener(new MoveButtonListener(buttonsPanel, move, 1));
                    }
                }
                if (control != null)
                {
                    humanActions.add(control);
                }
            }

            // The my-move sound plays only when at least one control was built. showButtons under
            // key 1 runs either way, even with an empty list.
            if (!humanActions.isEmpty())
            {
                buttonsPanel.fragment.playSound(R.raw.snd_my_move, true, null, 0);
            }

            buttonsPanel.showButtons(1, humanActions);
        }
    }

    /**
     * Serializes the move once on the calling thread, then posts a task that carries the bytes,
     * the service and the move. With no bound service nothing is posted. When the last flag is
     * true, the key-1 action buttons are removed right away whether or not a service was bound.
     */
    public final void sendMove(Frame move, boolean hideButtons, boolean startMoveSound)
    {
        byte[] rawMap = move.toByteArray();

        IGameService service = this.gameService;
        if (service != null)
        {
            postToApp(new TaskRunnable3(this, hideButtons, rawMap, service, move));
        }

        if (startMoveSound)
        {
            actionButtons.removeButtons(1);
        }
    }

    /**
     * Lays the seats out again when the human's seat changes. The old seat returns to the spec for
     * its own position, all seats are then laid out around the new seat, the new seat takes the
     * NO_PLACE spec, and every controller learns the new human seat. Calling it with the current
     * seat number does nothing.
     */
    public final void setCurrentPlace(int newCurrentPlace)
    {
        int oldCurrentPlaceNumber = this.currentPlace;
        if (oldCurrentPlaceNumber != newCurrentPlace)
        {
            this.currentPlace = newCurrentPlace;
        }
        if (oldCurrentPlaceNumber != newCurrentPlace)
        {
            // The previous seat, if there was one, gets back the spec at its own position index in
            // this table size's row.
            PlaceView placeView = (PlaceView) super.getPlace(oldCurrentPlaceNumber);
            if (placeView != null)
            {
                int i = placeView.positionIndex;
                placeView.applyLayout(i, (PlaceLayoutSpec) (this.placeSpecs.get(GameFragment.placeLayouts[placeCount][i])));
            }

            if (newCurrentPlace != NO_PLACE)
            {
                // lay the seats out starting from the current place's position
                SparseArray<PlaceController> byPosition = new SparseArray<>();
                // Maps each controller's position index to the controller, so the walk below can
                // find seats by position.
                int currentPosition = -1;
                for (int i = 0; i < placeControllers.size(); i++)
                {
                    PlaceController pc = placeControllers.valueAt(i);
                    int playerPosition = pc.positionIndex;
                    byPosition.put(playerPosition, pc);
                    if (pc.placeIndex == newCurrentPlace)
                    {
                        currentPosition = playerPosition;
                    }
                }
                // If no controller has the new seat number, the walk is skipped and the seats keep
                // their layouts.
                if (currentPosition >= 0)
                {
                    for (int i = 0; i < placeCount; i++)
                    {
                        // The walk starts at the current place's position and wraps with the
                        // modulo. Each position gets the layout key at slot i of this table size's
                        // row. With placeCount 3 and current position 1, positions 1, 2 and 0 get
                        // keys 1, 3 and 5.
                        byPosition.get(currentPosition).applyLayout(i, (PlaceLayoutSpec) (this.placeSpecs.get(GameFragment.placeLayouts[placeCount][i])));
                        currentPosition++;
                        currentPosition %= placeCount;
                    }
                }
            }

            // The human's seat then replaces its walked layout with the NO_PLACE spec. This is why
            // it has to run after the walk.
            PlaceView newCurrentPlaceView = (PlaceView) super.getPlace(newCurrentPlace);
            if (newCurrentPlaceView != null)
            {
                int i = newCurrentPlaceView.positionIndex;
                newCurrentPlaceView.applyLayout(i, (PlaceLayoutSpec) (this.placeSpecs.get(NO_PLACE)));
            }

            for (int i = 0; i < placeControllers.size(); i++)
            {
                PlaceController pc = placeControllers.valueAt(i);
                // Only controllers whose stored human seat differs are updated, so a repeated
                // value causes no redraw.
                if (pc.myPlaceIndex != newCurrentPlace)
                {
                    pc.myPlaceIndex = newCurrentPlace;
                    pc.updateState();
                }
            }
        }
    }

    /**
     * Builds a fresh seat view for a logical seat number. It starts not sitting out, not finished,
     * with no known human seat (-1) and with status ON_PLACE, and it gets its own countdown
     * manager and status task. Its timeout is read from the last-said-word display time resource.
     */
    @Override
    public final PlaceController createPlaceController(int logicalPlaceNumber)
    {
        PlaceView pv = new PlaceView();
        pv.sitOut = false;
        pv.myPlaceIndex = -1;
        pv.status = PlaceStatus.ON_PLACE;
        pv.statusTask = new WorkQueueTask(pv, 7);
        pv.setTimers(new CountdownManager());
        pv.fragment = this;
        pv.placeIndex = logicalPlaceNumber;
        pv.finished = false;

        pv.timeoutMillis = getResources().getInteger(R.integer.last_said_word_showtime_ms);
        return pv;
    }

    /** The table was laid out again: every table view and hand takes the new scale. */
    public final void setTableScale(float scale)
    {
        // cardScale always follows the table scale.
        this.tableScale = scale;
        this.cardScale = scale;
        for (Object view : this.tableViews)
        {
            ((ScaleListener) view).onScaleChanged(scale);
        }
    }

    /** A table view or hand that follows the table's scale; it gets the scale at once if one is known. */
    public final void addScrollListener(ScaleListener listener)
    {
        // A listener is added only once, and a repeated add is ignored. A newly added listener
        // gets the current scale at once unless that scale is still zero.
        if (!this.tableViews.contains(listener))
        {
            this.tableViews.add(listener);
            if (this.tableScale != 0)
            {
                listener.onScaleChanged(this.tableScale);
            }
        }
    }

    public final void setTableState(TableAction state)
    {
        this.tableState = state;
    }

    /**
     * The host activity has to be a GameActiveTablesActivity. "Waiting" means the human is not in
     * play. After the flags are set, the background level is recomputed; if the fragment is
     * detached, nothing happens.
     */
    public final void updateActivityState(boolean tableStarted, boolean humanPlaceActive, boolean humanPlaceFinished)
    {
        GameActiveTablesActivity activity = (GameActiveTablesActivity) this.getActivity();
        if (activity != null)
        {
            activity.isStarted = tableStarted;
            activity.isWaiting = !humanPlaceActive;
            activity.isFinished = humanPlaceFinished;
            activity.updateBackgroundLevel();
        }
    }

    public final ListDialogItem createMenuItem(int stringId, String itemTag)
    {
        return new ListDialogItem(itemTag, 0, getString(stringId), 17);
    }

    public final void openUserProfile(long userId)
    {
        // Opens the profile screen through the ACTION_USER_PROFILE intent, with the user id as an
        // extra.
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Asks the server, off the UI thread, to take the player off the table; the answer shows as a
     * toast.
     */
    public final void kickUser(final long userId, String nickname)
    {
        // The service is captured in a final local, so the posted task uses this same instance
        // even if the field changes later. With no service, no request is made.
        final IGameService service = gameService;
        final TableKickCallback callback = new TableKickCallback(this, nickname);
        if (service != null)
        {
            postToApp(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        final IOperationResult result = service.kickUserFromTable(tableId, userId);
                        // The result is passed back to the UI thread before the callback shows it.
                        runOnUi(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                callback.onResult(result);
                            }
                        });
                    }
                    catch (RemoteException e)
                    {
                    }
                }
            });
        }
    }

    /**
     * Stops the move sound at most once. The stopped flag prevents a second stop, and only a
     * positive streamId names a real stream. The sound pool is touched only while the activity
     * exists and is not finishing. Whenever a sound was set, the field is cleared.
     */
    public final void stopMoveSound()
    {
        SoundEffect sound = moveSound;
        if (sound != null)
        {
            if (!sound.stopped)
            {
                sound.stopped = true;
                if (sound.streamId > 0)
                {
                    GameplayActivity activity = (GameplayActivity) sound.fragment.getActivity();
                    if (activity != null && !activity.isFinishing())
                    {
                        activity.soundPlayer.soundPool.stop(sound.streamId);
                    }
                }
            }
            moveSound = null;
        }
    }

    @Override
    public final void onSkipClick()
    {
        // Table info opens only while the table is not active and no move is pending.
        if (!isTableActive() && !moveInProgress)
        {
            this.showTableInfo();
        }
    }

    @Override
    public final void onChatButtonClick()
    {
        // The chats screen follows the same rule as the skip button: it opens only while the table
        // is inactive and no move is pending.
        if (!isTableActive() && !moveInProgress)
        {
            super.startActivity(IntentFactory.createIntent("ACTION_OPEN_CHATS"));
        }
    }

    /**
     * Back first stops an active table. Otherwise the press is always consumed. An in-game human
     * who has not finished is asked to confirm giving up. If there is a party and either no human
     * seat or a human still in game, which here means already finished, the human stands up. Every
     * other case leaves the table.
     */
    public final boolean handleBackPress()
    {
        boolean consumed = isTableActive();
        if (consumed)
        {
            onStopTable();
        }
        if (!consumed)
        {
            PlaceView view = getCurrentPlace();
            if (hasParty() && view != null && view.inGame && !view.finished)
            {
                // Сдаюсь
                AlertDialogBuilder dlg = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
                dlg.setIcon(android.R.drawable.ic_dialog_alert);
                dlg.setTitle(R.string.give_up_prompt_title);
                dlg.message = getString(R.string.give_up_prompt_msg);
                dlg.setPositiveButton(R.string.give_up_prompt_btn_give_up, new GiveUpClickListener(this));
                dlg.setNegativeButton(R.string.give_up_prompt_btn_cancel, null);

                dlg.create().show();
                return true;
            }
            else if (hasParty() && (view == null || view.inGame))
            {
                standUp();
                return true;
            }
            else
            {
                this.exitTable();
                return true;
            }
        }

        return consumed;
    }

    /**
     * Clears every seat's active flag and role, then marks the seats named in the bundle: the
     * mover becomes active, and the first attacker, last attacker and defender get roles 1, 2 and
     * 3. A missing key defaults to NO_PLACE, so that marker is not set. A seat named twice keeps
     * the later role; a seat that is both first attacker and defender ends with role 3.
     */
    public final void restoreMoveState(Bundle bundle)
    {
        // сбрасываем состояние мест
        for (int i = 0; i < placeControllers.size(); i++)
        {
            PlaceView pv = (PlaceView) placeControllers.valueAt(i);
            pv.setActive(false);
            pv.setSeatState(0);
        }

        // current move
        int currentMoverPlaceNumber = bundle.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER", NO_PLACE);
        PlaceView pv = (PlaceView) super.getPlace(currentMoverPlaceNumber);
        if (pv != null)
        {
            pv.setActive(true);
        }

        // first attacker
        int firstAttackerPlaceNumber = bundle.getInt("KEY_FIRST_ATTACKER_PLACE_NUMBER", NO_PLACE);
        pv = (PlaceView) super.getPlace(firstAttackerPlaceNumber);
        if (pv != null)
        {
            pv.setSeatState(1);
        }

        // last attacker
        int lastAttackerPlaceNumber = bundle.getInt("KEY_LAST_ATTACKER_PLACE_NUMBER", NO_PLACE);
        pv = (PlaceView) super.getPlace(lastAttackerPlaceNumber);
        if (pv != null)
        {
            pv.setSeatState(2);
        }

        // defender
        int defenderPlaceNumber = bundle.getInt("KEY_DEFENDER_PLACE_NUMBER", NO_PLACE);
        pv = (PlaceView) super.getPlace(defenderPlaceNumber);
        if (pv != null)
        {
            pv.setSeatState(3);
        }

        // players that have already finished the game
        int[] placesWithFinishedPlayers = bundle.getIntArray("KEY_PLACES_WITH_FINISHED_PLAYERS_LIST");
        if (placesWithFinishedPlayers != null && placesWithFinishedPlayers.length > 0)
        {
            // Each finished seat hides its cards the first time it is seen as finished. If the
            // human's seat is among them, the activity switches to its finished background.
            for (int finisherPlaceNumber : placesWithFinishedPlayers)
            {
                pv = (PlaceView) super.getPlace(finisherPlaceNumber);
                if (!pv.finished)
                {
                    pv.finished = true;
                    ViewUtils.setVisible(pv.cardsView, false);
                }
                if (finisherPlaceNumber == this.currentPlace)
                {
                    GameActiveTablesActivity activity = (GameActiveTablesActivity) this.getActivity();
                    if (activity != null)
                    {
                        activity.isFinished = true;
                        activity.updateBackgroundLevel();
                    }
                }
            }
        }
    }

    @Override
    public final PlaceController getPlace(int logicalPlaceNumber)
    {
        // Narrows the base lookup to PlaceView. Callers in this class check the result for null
        // before using it.
        return (PlaceView) super.getPlace(logicalPlaceNumber);
    }

    @Override
    public final PlaceView getCurrentPlace()
    {
        // Looks up whichever seat currentPlace names, through the override above.
        return (PlaceView) getPlace(this.currentPlace);
    }

    public final PlaceView getPlaceView(int logicalPlaceNumber)
    {
        return (PlaceView) super.getPlace(logicalPlaceNumber);
    }

    @Override
    public final void onStopTable()
    {
        // After the base class stops the table, the activity is told the table is inactive and
        // redraws its background. onStartTable does the reverse.
        super.onStopTable();

        GameActiveTablesActivity activity = (GameActiveTablesActivity) this.getActivity();
        if (activity != null)
        {
            activity.tableActive = false;
            activity.updateBackgroundLevel();
        }
    }

    @Override
    public final void showLocalMenu()
    {
        // Shows a list dialog with three entries: invite to table, spectators and settings. The
        // TaggedHolder built with kind 22 receives the user's pick.
        ArrayList list = new ArrayList<>();
        list.add(createMenuItem(R.string.game_local_menu_invite_to_table, "inviteToTable"));
        list.add(createMenuItem(R.string.game_local_menu_spectators, "specrators"));
        list.add(createMenuItem(R.string.game_local_menu_settings, "settings"));
        TaggedHolder listener = new TaggedHolder(this, 22);
        ListDialogFragment fragment = ListDialogFragment.newInstance(list, listener);
        fragment.show(getFragmentManager(), "game_local_menu");
    }

    // The screen that adds to the player's buy-in at this table (ACTION_ADD_BUYIN).
    public final void showAddBuyIn()
    {
        super.showNotEnoughMoneyDialog(null);
    }

    // Появляется диалоговое окно для пополнения банка.
    @Override
    public final void showNotEnoughMoneyDialog(String message)
    {
        // The amount shown is the buy-in minus the current balance; with a buy-in of 500 and a
        // balance of 320, the message shows 180.
        long diff = ParamUtils.getBuyIn(tableInfo.message.owner.items) - getApp().getUserProfile().balance;
        AlertDialogBuilder dlg = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        dlg.message = getString(R.string.nem_dialog_msg, Long.valueOf(diff));
        dlg.messageGravity = Gravity.CENTER;
        dlg.setPositiveButton(R.string.nem_dialog_btn_refill, new DialogButtonListener(this, 1));

        MessageAlertDialog dialog = dlg.create();
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 10 resumes a paused round start, but only if that stage is the queue's
        // current stage. Any other code goes to the base class.
        if (requestCode == 10)
        {
            QueueStage stage = this.chatMessageQueue.currentStage;
            if (stage instanceof RoundStartStage)
            {
                stage.resume();
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Inflates the layout and wires the parts that need only views: the table group's layout
     * listener, a touch listener on the hand's parent, the table animator bound to the table group
     * and the shared chat holder, and the smile picker button.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.gameplay, container, false);

        tableGroup = view.findViewById(R.id.table_group);
        tableGroup.addOnLayoutChangeListener(new TableLayoutChangeListener(this, 0));

        humanHandLayout = view.findViewById(R.id.humanHandContainer);
        View parent = (View) this.humanHandLayout.getParent();
        parent.setOnTouchListener(new HandTouchListener(this, parent));

        Object defaults = TableAnimator.DEFAULTS;
        TableAnimator animator = new TableAnimator();
        animator.tableLayout = tableGroup;
        animator.chatHolder = this.chatHolder;
        TypedDelegate delegate = new TypedDelegate(animator, 15);
        animator.layoutCallback = new LayoutCallback(delegate, tableGroup, 12);
        tableAnimator = animator;

        View pickSmile = view.findViewById(R.id.pickSmile);
        // The smile picker is optional in the layout. When it is present, its clicks come to
        // onClick.
        if (pickSmile != null)
        {
            pickSmile.setOnClickListener(this);
        }
        return view;
    }

    /**
     * Builds the card table and the button panel after the base view setup. The table is
     * registered as a scale listener, the move listener joins its timer's listeners, and the
     * method ends by hiding the table until a snapshot or event shows it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // move listeners
        this.moveListener = new MoveListener(this);

        // table
        DurakCardTable cardTable = new DurakCardTable();
        cardTable.slots = new ArrayList<>();
        CountdownManager dispatcher = cardTable.timerView = new CountdownManager();
        cardTable.fragment = this;

        // card table views

        int cardWidth;
        ViewGroup root = this.getView().findViewById(R.id.table_group);
        ArrayList views = new ArrayList<>();
        // The six attack views are kept in slot order, so index i is the i-th attack slot.
        // showHumanMove relies on this when it places the transfer marker.
        cardTable.primaryCardViews = views;
        views.add(root.findViewById(R.id.attack1));
        views.add(root.findViewById(R.id.attack2));
        views.add(root.findViewById(R.id.attack3));
        views.add(root.findViewById(R.id.attack4));
        views.add(root.findViewById(R.id.attack5));
        views.add(root.findViewById(R.id.attack6));

        views = new ArrayList<>();
        cardTable.secondaryCardViews = views;
        views.add(root.findViewById(R.id.defend1));
        views.add(root.findViewById(R.id.defend2));
        views.add(root.findViewById(R.id.defend3));
        views.add(root.findViewById(R.id.defend4));
        views.add(root.findViewById(R.id.defend5));
        views.add(root.findViewById(R.id.defend6));

        cardTable.countText = root.findViewById(R.id.deckSize);
        cardTable.trumpFrame = root.findViewById(R.id.deckCardBack);
        cardTable.trumpCard = root.findViewById(R.id.trumpCard);
        cardTable.trumpIcon = root.findViewById(R.id.trumpSuit);

        cardTable.deckView = root.findViewById(R.id.dealingCardsView);

        // The deck starts empty, with no trump card and suit -1, until an event or snapshot sets
        // it.
        cardTable.updateTrumpInfo(0, null, -1);
        cardTable.discardPlace = root.findViewById(R.id.otboyPlace);
        Resources res = this.getResources();
        cardWidth = res.getInteger(R.integer.table_card_width_in_cells);
        cardTable.cardWidthInCells = cardWidth;
        res.getInteger(R.integer.table_card_height_in_cells);

        // Uses the same add-once logic as addScrollListener, applied to the card table.
        if (!this.tableViews.contains(cardTable))
        {
            this.tableViews.add(cardTable);
            if (this.tableScale != 0)
            {
                cardTable.onScaleChanged(this.tableScale);
            }
        }

        this.tableView = cardTable;

        // table listeners
        ArrayList listeners = (ArrayList) dispatcher.listeners;
        // The move listener is attached to the table timer's listeners only once.
        if (!listeners.contains(this.moveListener))
        {
            listeners.add(this.moveListener);
        }

        // action buttons
        ViewGroup actionButtonsContainer = view.findViewById(R.id.actionButtonsContainer);
        ActionButtonsPanel buttonsPanel = new ActionButtonsPanel();
        buttonsPanel.mode = 0;
        buttonsPanel.fragment = this;
        buttonsPanel.container = actionButtonsContainer;
        res = this.getResources();

        // The stand list holds stand up (kind 0) and to game (kind 1), and the start list holds
        // start (kind 2). The event handlers show these lists under keys 3 and 4.
        buttonsPanel.standButtons = new ArrayList<>();
        ArrayList actions = buttonsPanel.standButtons;
        View button = buttonsPanel.createButton(R.attr.buttonHumanAction, res.getString(R.string.btn_stand_up));
        button.setOnClickListener(new ActionButtonListener(buttonsPanel, 0));

        actions.add(button);
        button = buttonsPanel.createButton(R.attr.buttonHumanAction, res.getString(R.string.btn_to_game));
        button.setOnClickListener(new ActionButtonListener(buttonsPanel, 1));
        actions.add(button);
        ArrayList startActions = buttonsPanel.startButtons = new ArrayList<>();
        button = buttonsPanel.createButton(R.attr.buttonHumanAction, res.getString(R.string.btn_start));
        button.setOnClickListener(new ActionButtonListener(buttonsPanel, 2));
        startActions.add(button);
        this.actionButtons = buttonsPanel;
        this.setTableVisible(false, false);
    }

    /**
     * Deals cards to each seat with staggered delays and runs the finish callback once every
     * seat's animation has reported back. The reports go through a countdown set to the number of
     * hands, and an empty list calls the callback at once.
     */
    public static void animateDealCards(final DurakGameFragment fragment, ArrayList handsList, boolean humanInGame, FinishCallback callbackOnFinish)
    {
        if (handsList.isEmpty())
        {
            callbackOnFinish.run();
            return;
        }
        int numberOfViews = handsList.size();
        CountDownCallback promisedCallback = new CountDownCallback();
        promisedCallback.callback = callbackOnFinish;
        promisedCallback.remaining = numberOfViews;
        // start delay in ms for the next hand when hands are dealt one after another
        int clutchIndex = 0;
        for (int i = 0; i < handsList.size(); i++)
        {
            Bundle hand = (Bundle) handsList.get(i);
            PlaceView view = fragment.getPlaceView(hand.getInt("placeNumber"));
            ArrayList cards = hand.getParcelableArrayList("KEY_CARDS_LIST");

            if (humanInGame)
            {
                // With the human in game, hands start 50 ms apart and share a shift of 50 ms per
                // hand; three hands start at 0, 50 and 100 ms with a shift of 150.
                int delay = 50 * i;
                int fullShift = 50 * handsList.size();
                view.animateCards(cards, delay, fullShift, promisedCallback);
            }
            else
            {
                // Otherwise the hands go one after another, each starting after the previous
                // hand's cards plus one extra step. Three hands of six cards start at 0, 350 and
                // 700 ms.
                view.animateCards(cards, clutchIndex, 50, promisedCallback);
                clutchIndex += 50 * (cards.size() + 1);
            }
        }
    }

    @Override
    public final void onClick(View v)
    {
        // The base click handling runs first. The smile button then opens the emoticon popup
        // anchored to it.
        super.onClick(v);

        if (v.getId() == R.id.pickSmile)
        {
            ViewUtils.showPopupAt(new SmilesPopup(v.getContext(), this), v, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT);
        }
    }

    @Override
    public final void onSmileSelected(int index)
    {
        // The picked index is offset by a fixed character code, turned into the emoticon's text,
        // and sent as chat.
        sendChatText(Emoticons.getText((char) (index + 61472)));
    }

    @Override
    public final void onStartTable()
    {
        // Mirrors onStopTable: after the base class starts the table, the activity marks the table
        // active and redraws its background.
        super.onStartTable();
        final GameActiveTablesActivity activity = (GameActiveTablesActivity) this.getActivity();
        if (activity != null)
        {
            activity.tableActive = true;
            activity.updateBackgroundLevel();
        }
    }
}
