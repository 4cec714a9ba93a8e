/*
 * Keeps a client-side model of a Durak card game in step with server messages and the local
 * player's actions, and reports each change to remote listeners as Bundles. A full snapshot is
 * rebuilt by onTableUpdate: initState makes a fresh TournamentController, then restorePlayers,
 * restoreGameState and restoreSeats decode protobuf-micro payloads in that order, because
 * restoreGameState indexes into the Seat array that restorePlayers returns. Incremental changes
 * arrive through onRawData (dealing, drawing, moves) and onPlaceAction (the human's own moves).
 * Both feed parseMove and then applyMove, which change the Battle (attack and defence cards, deck
 * slots) and the Table2 (seat roles and turn pointers) held in gameState. buildHumanMove derives
 * the cards and actions open to the human from that shared state, and onPartyResults drops
 * gameState to null.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.game.logic.ValidateException;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppUtils;
import unnamed.TpCard;
import unnamed.CardComparator;
import unnamed.Battle;
import unnamed.BoutListener;
import unnamed.ChatLog;
import unnamed.GameState;
import unnamed.TournamentController;
import unnamed.Frame;
import unnamed.EventKind;
import unnamed.Seat;
import unnamed.PlayerState;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.PlayerPlace;
import unnamed.GameResult;
import unnamed.DefenseAction;
import unnamed.GameActionsListener;
import unnamed.MessageParser;
import unnamed.MiscUtils;
import unnamed.NestedMessage;
import unnamed.Point2;
import unnamed.ParamUtils;
import unnamed.DurakCardConverter;
import unnamed.PlaceTimer;
import unnamed.PlayerInfo;
import unnamed.ProtoPayloadMessage;
import unnamed.PlacesState;
import unnamed.Move;
import unnamed.StringUtils;
import unnamed.TableEvent;
import unnamed.MessageType2;
import unnamed.TableState;
import unnamed.TablePlace;
import unnamed.TimerType;
import unnamed.Table2;

/**
 * Several callbacks below override Table or BoutListener methods; onPlay and onDiscard receive the
 * cards that leave the table at the end of a bout.
 */
public class GameTable extends Table implements BoutListener {

    /**
     * Built from the service in the constructor; most writers add lines only when isEnabled() is
     * true, but onTableOwnerChanged adds its line unconditionally.
     */
    public ChatLog chatLog;
    /**
     * Place numbers from the last restoreSeats call, in the same order as the scores that were
     * assigned to them.
     */
    public List seatIds;
    /**
     * Replaced on every initState call and set to null by onPartyResults; getTableStateBundle
     * checks for null, while the other methods expect a live controller.
     */
    public TournamentController gameState;

    /**
     * Each game event carries a full table snapshot, so the whole model is rebuilt rather than
     * patched; a null snapshot is ignored by onTableUpdate.
     */
    @Override
    public final void onGameEvent(GameEvent event) {
        onTableUpdate(event.tableState);
    }

    /**
     * Returns null unless the human has a seat and it is the seat whose move it is (startSeat),
     * the phase is not 7, createResult gives null for that seat, and the human is not a defender
     * whose attacks are all matched by defences. Otherwise it lists every playable card with its
     * possible targets, plus the action buttons the situation allows.
     */
    public final HumanMove buildHumanMove() {
        TournamentController gs = this.gameState;
        Table2 b = gs.seatManager;
        Battle a = gs.roundManager;
        Seat c = b.startSeat;
        Seat d = getCurrentPlayer();
        // check that current move place is current player
        if (d != null && d == c) {
            // The last clause blocks the defender once attackCount equals defendCount, since then
            // nothing is left to cover; an attacker is never blocked by it.
            if (gameState.phase != 7 && gameState.createResult(d) == null
                    && (d != a.game.seatManager.nextSeat || a.attackCount() != a.defendCount())) {
                HumanMove hm = new HumanMove();
                hm.moves = new ArrayList<>();
                // The party id and the move counter (defaultValue, which restoreGameState and
                // applyMove keep up to date) go with the move so the reply can be matched to the
                // current game.
                hm.moveId = this.partyId;
                hm.moveType = gameState.defaultValue;
                // The human defends when its seat is the table's nextSeat, the pointer
                // restoreGameState fills from defenderIndex; the value is stored in hm.attacking
                // as is, while the branches below read the local flag.
                boolean defending = (d == b.nextSeat);
                hm.attacking = defending;

                HashMap realMoves;
                if (defending) { // defend
                    // In this branch fetchItem's result is treated as a map from each playable
                    // card to the list of attack cards it may be played on, or to null; both keys
                    // and targets are wrapped as IDurakCard.
                    HashMap durakMoves = (HashMap) gameState.fetchItem(d);
                    realMoves = new HashMap<>(durakMoves.size());
                    for (Map.Entry entry : (Set<Map.Entry>) durakMoves.entrySet()) {
                        IDurakCard rc = new IDurakCard((TpCard) entry.getKey()); // real card
                        List dt = (List) entry.getValue(); // durak targets
                        ArrayList rt; // real targets
                        if (dt != null) {
                            rt = new ArrayList<>();
                            for (TpCard targetCard : (List<TpCard>) dt) {
                                rt.add(new IDurakCard(targetCard));
                            }
                        } else {
                            rt = null;
                        }
                        realMoves.put(rc, rt);
                    }
                    // With durakType 1, a null inside any target list sets hm.defending; lists
                    // that are themselves null are skipped. Example: values [null, [A, null]] skip
                    // the first entry, find the null in the second and stop with true.
                    if (gameState.gameState.durakType == 1) {
                        boolean freeDonateExists = false;
                        Iterator iterator = durakMoves.values().iterator();
                        while (iterator.hasNext()) {
                            List targetList = (List) iterator.next();
                            if (targetList == null) {
                                continue;
                            }
                            for (TpCard target : (List<TpCard>) targetList) {
                                if (target == null) {
                                    freeDonateExists = true;
                                    break;
                                }
                            }
                            if (freeDonateExists) {
                                break;
                            }
                        }
                        hm.defending = freeDonateExists;
                    }
                } else { // attack
                    // For an attacker fetchItem gives a plain list of cards; each maps to null
                    // targets, and a null list gives an empty map so the client always receives a
                    // map.
                    List attackCards = (List) gameState.fetchItem(d);
                    if (attackCards != null) {
                        realMoves = new HashMap<>(attackCards.size());
                        for (TpCard attackCard : (List<TpCard>) attackCards) {
                            realMoves.put(new IDurakCard(attackCard), null);
                        }
                    } else {
                        realMoves = new HashMap<>(0);
                    }
                }

                hm.attackDefendPairs = realMoves;

                // one card option: transfer game, nothing defended yet and the player
                // holds more than one card of a rank
                boolean cartMoveAllowed = false;
                // Only durakType 1 can offer the one-card option, and only while no attack card
                // has been covered and the defender has not taken the cards (reversed is false).
                List defendCards = a.defends;
                TournamentController tableGame = a.game;
                if (tableGame.gameState.durakType == 1) {
                    boolean nothingDefended = true;
                    for (int i = 0; i < defendCards.size(); i++) {
                        if ((TpCard) defendCards.get(i) != null) {
                            nothingDefended = false;
                            break;
                        }
                    }
                    Table2 tableTurn = tableGame.seatManager;
                    if (nothingDefended && !tableTurn.reversed) {
                        // The defender qualifies when it holds more than one card of the rank of
                        // the first attack card; any other seat qualifies when any rank appears at
                        // least twice in its hand.
                        if (d == tableTurn.nextSeat) {
                            cartMoveAllowed = d.countRank(a.attacks.get(0).value) > 1;
                        } else {
                            List playerCards = d.hand;
                            // Card values index this array directly, so they must lie in 0..14.
                            // Example: a hand with two cards of value 9 gives rankCounts[9] = 2,
                            // which allows the option.
                            int[] rankCounts = new int[15];
                            for (int i = 0; i < playerCards.size(); i++) {
                                rankCounts[((TpCard) playerCards.get(i)).value]++;
                            }
                            for (int rank = 0; rank < 15; rank++) {
                                if (rankCounts[rank] > 1) {
                                    cartMoveAllowed = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                int attackCount = a.attackCount();
                DefenseAction oneCardNotChecked = DefenseAction.ONE_CARD_NOT_CHECKED;
                DefenseAction oneCardChecked = DefenseAction.ONE_CARD_CHECKED;
                // With cards on the table an attacker gets exactly one action: ENOUGH when the
                // defender is taking, DONE when every attack is covered, ENOUGH otherwise. The
                // defender always gets TAKE, plus the one-card option when both checks allow it.
                if (attackCount > 0) {
                    if (!defending) {
                        if (b.reversed) {
                            hm.addMove(DefenseAction.ENOUGH);
                            return hm;
                        }
                        if (a.undefendedCards().isEmpty()) {
                            hm.addMove(DefenseAction.DONE);
                            return hm;
                        }
                        hm.addMove(DefenseAction.ENOUGH);
                        return hm;
                    }
                    hm.addMove(DefenseAction.TAKE);
                    if (cartMoveAllowed && hm.defending) {
                        // The seat's finished flag picks the checked or unchecked variant;
                        // onPlaceAction sets that flag and restorePlayers restores it from
                        // oneCardChecked.
                        hm.addMove(d.finished ? oneCardChecked : oneCardNotChecked);
                        return hm;
                    }
                } else if (cartMoveAllowed) {
                    hm.addMove(d.finished ? oneCardChecked : oneCardNotChecked);
                }
                return hm;
            }
        }
        return null;
    }

    /**
     * Resolves the human through humanPlaceNumber; gives null when the table has no place with
     * that number.
     */
    public final Seat getCurrentPlayer() {
        PlayerPlace place = (PlayerPlace) getPlace(humanPlaceNumber);
        if (place != null) {
            return place.getPlayer();
        }
        return null;
    }

    /**
     * Turns a server or UI Frame into an IDurakMove: children are the moved cards and depth is the
     * move kind. For seats other than the human it also rearranges the locally held hand so that
     * applyMove can find the played cards in it.
     */
    public final IDurakMove parseMove(Frame moveMsg, int placeNumber) throws Exception {
        int size = moveMsg.children.size();
        TpCard[] cards = new TpCard[size];
        int[] cardIds = new int[size];
        for (int i = 0; i < size; i++) {
            cards[i] = new TpCard(
                    moveMsg.children.get(i).x,
                    moveMsg.children.get(i).y);
        }
        Battle roundManager = gameState.roundManager;
        int moveType = moveMsg.depth;
        Move move;

        // With tails present, children are the attack cards being covered and tails the cards laid
        // on them, paired by index; afterwards `cards` refers to the tails, so the hand handling
        // below deals with the cards that actually leave the hand.
        if (moveMsg.tails.size() > 0) {
            TpCard[] cardsForLogic = new TpCard[size];
            move = Move.create(moveType, cards, cardsForLogic);

            for (int i = 0; i < size; i++) {
                cardsForLogic[i] = new TpCard(
                        moveMsg.tails.get(i).x,
                        moveMsg.tails.get(i).y);
                cardIds[i] = roundManager.indexOfAttack(move.cards[i]);
            }

            cards = cardsForLogic;
        } else {
            // Without tails every child card leaves the player's hand and goes on the table.
            move = Move.create(moveType, cards, null);
            for (int i = 0; i < size; i++) {
                cardIds[i] = roundManager.attackCount() + i;
            }
        }

        // get current player
        Seat playerInLogic = ((PlayerPlace) super.getPlace(placeNumber)).getPlayer();
        // A found card is moved to the end of the hand; a card that is not found replaces the
        // first card, so the hand size is unchanged. Example: hand [X, Y] with an unmatched played
        // card c becomes [Y, c].
        if (placeNumber != humanPlaceNumber) {
            // another player's hand is hidden: replace unknown cards with the played ones
            List playerCards = playerInLogic.hand;
            TpCard neededCard = null;
            for (int i = 0; i < cards.length; i++) {
                int j = 0;
                while (j < playerCards.size()) {
                    neededCard = (TpCard) playerCards.get(j);
                    if (cards[i].matches(neededCard)) {
                        break;
                    }
                    j++;
                    neededCard = null;
                }
                if (neededCard == null) {
                    neededCard = (TpCard) playerCards.get(0);
                    playerCards.remove(neededCard);
                    playerCards.add(cards[i]);
                } else {
                    playerCards.remove(neededCard);
                    playerCards.add(neededCard);
                }
            }
        }

        if (move == null) {
            return null;
        }

        return new IDurakMove(move);
    }

    /**
     * Decodes a PlacesState and writes each listed place's score; null data leaves both the scores
     * and seatIds untouched.
     */
    public final void restoreSeats(ByteStringMicro stateData) throws InvalidProtocolBufferMicroException {
        if (stateData == null) {
            return;
        }

        byte[] data = stateData.toByteArray();
        PlacesState proto = new PlacesState();
        // Fields are reset before mergeFrom so that any field missing from the payload reads as 0,
        // false or an empty list.
        proto.gameId = 0;
        proto.scores = proto.placeNumbers = Collections.EMPTY_LIST;
        proto.round = 0;
        proto.finished = false;
        proto.cachedSize = -1;
        PlacesState parsed = (PlacesState) proto.mergeFrom(data);

        seatIds = parsed.placeNumbers;

        // Scores pair with place numbers by position, so the scores list must be at least as long
        // and every number must name an existing PlayerPlace.
        for (int i = 0; i < seatIds.size(); i++) {
            PlayerPlace place = ((PlayerPlace) super.getPlace((Integer) seatIds.get(i)));
            Integer score = parsed.scores.get(i);
            place.score = score;
        }
    }

    /**
     * Rebuilds the Battle and Table2 from a ProtoPayloadMessage. `places` must be the array from
     * restorePlayers, sorted by place number, because the defender, attacker and current-move
     * indexes in the payload are positions in it.
     */
    public final void restoreGameState(ByteStringMicro stateData, Seat[] places) throws Exception {
        if (stateData == null) {
            return;
        }

        byte[] data = stateData.toByteArray();
        ProtoPayloadMessage proto = new ProtoPayloadMessage();
        proto.gameId = 0;
        proto.state = 0;
        List emptyList = Collections.EMPTY_LIST;
        proto.attackCards = emptyList;
        proto.defendCards = emptyList;
        proto.trumpCard = null;
        proto.deckSize = 0;
        proto.discardCount = 0;
        proto.firstRound = false;
        proto.trumpSuit = 0;
        proto.transferEnabled = false;
        proto.defenderIndex = 0;
        proto.defenderTakes = false;
        proto.firstAttackerIndex = 0;
        proto.lastAttackerIndex = 0;
        proto.currentMoveIndex = 0;
        proto.passCount = 0;
        proto.attackerIndexes = emptyList;
        proto.moveNumber = 0;
        proto.roundNumber = 0;
        proto.timeoutSeconds = 0;
        proto.stake = 0;
        proto.comment = "";
        proto.cachedSize = -1;
        ProtoPayloadMessage parsed = (ProtoPayloadMessage) proto.mergeFrom(data);

        TournamentController gs = this.gameState;
        gs.phase = parsed.state;
        Battle roundManager = gs.roundManager;

        // restore deck state
        List attackCards = roundManager.attacks;
        // Attacks and defends are rebuilt as parallel lists, and a null in defends marks an
        // uncovered attack. Example: ranks [10, -1] for two attacks give defends [card, null], so
        // only the second attack is still open.
        attackCards.clear();
        for (NestedMessage cardProto : (List<NestedMessage>) parsed.attackCards) {
            attackCards.add(new TpCard(cardProto.rank, cardProto.suit));
        }
        List defendCards = roundManager.defends;
        defendCards.clear();
        for (NestedMessage cardProto : (List<NestedMessage>) parsed.defendCards) {
            int rank = cardProto.rank;
            // -1 marks a not yet defended attack card
            defendCards.add(-1 != rank ? new TpCard(rank, cardProto.suit) : null);
        }
        NestedMessage trumpCard = parsed.trumpCard;
        // The trump card is kept in deck slot 0; drawing in onRawData removes from the end, so the
        // trump leaves last and putDeckState can report slot 0 as the trump.
        if (trumpCard != null) {
            TpCard card = new TpCard(trumpCard.rank, trumpCard.suit);
            roundManager.resetSlots(parsed.deckSize, card);
            List deck = roundManager.slots;
            if (deck.size() > 0) {
                deck.set(0, card);
            }
        }
        roundManager.discardCount = parsed.discardCount;
        roundManager.open = parsed.firstRound;
        roundManager.updatePhase();
        roundManager.trumpSuit = parsed.trumpSuit;

        // restore table info
        Table2 seatManager = this.gameState.seatManager;
        // computeTurnLimit runs only after the new seats are installed, and each pointer below is
        // overwritten only when its has-flag shows it was sent.
        seatManager.seats = places;

        seatManager.computeTurnLimit();
        if (parsed.hasDefenderIndex) {
            seatManager.nextSeat = places[parsed.defenderIndex];
        }
        if (parsed.hasFirstAttackerIndex) {
            seatManager.currentSeat = places[parsed.firstAttackerIndex];
        }
        if (parsed.hasLastAttackerIndex) {
            seatManager.setLastPlayed(places[parsed.lastAttackerIndex]);
        }
        if (parsed.hasCurrentMoveIndex) {
            seatManager.startSeat = places[parsed.currentMoveIndex];
        }
        // reversed mirrors the defender-takes flag; buildHumanMove and applyMove read it to tell a
        // taking defender from normal play.
        seatManager.reversed = parsed.defenderTakes;
        seatManager.turnCount = parsed.passCount;

        // Sorting reads roundManager.trumpSuit, so it must run after the trump suit above has been
        // restored.
        sortCurrentCards();

        // This counter is sent as HumanMove.moveType and incremented by applyMove after every
        // applied move.
        if (parsed.hasMoveNumber) {
            this.gameState.defaultValue = parsed.moveNumber;
        }
    }

    /**
     * Builds one Seat per PlayerInfo and links it to its PlayerPlace, then returns the seats
     * sorted by place number with placeIndex renumbered to match; null input returns null and
     * leaves every place untouched.
     */
    public final Seat[] restorePlayers(List playersInfo) throws Exception {
        if (playersInfo == null) {
            return null;
        }

        int size = playersInfo.size();
        Seat[] places = new Seat[size];

        // Every place is unlinked first, so a place with no entry in this snapshot is left without
        // a Seat.
        Map placesMap = this.places;
        Iterator iterator = placesMap.keySet().iterator();
        while (iterator.hasNext()) {
            ((PlayerPlace) placesMap.get((Integer) iterator.next())).table = null;
        }

        for (int i = 0; i < playersInfo.size(); i++) {
            PlayerInfo info = (PlayerInfo) playersInfo.get(i);
            byte[] data = info.data.toByteArray();
            PlayerState proto = new PlayerState();
            proto.playerId = 0;
            proto.role = 0;
            proto.cards = Collections.EMPTY_LIST;
            proto.placeNumber = 0;
            proto.skipped = false;
            proto.oneCardChecked = false;
            proto.cachedSize = -1;
            PlayerState parsed = (PlayerState) proto.mergeFrom(data);

            int placeNumber = parsed.placeNumber;
            // The second argument is the position in the info list; it is replaced by the sorted
            // position at the end of the method.
            Seat place = new Seat(placeNumber, i);
            List placeCards = place.hand;
            place.playerState = parsed.role;
            place.giveMove = parsed.skipped;
            place.finished = parsed.oneCardChecked;

            List cards = parsed.cards;
            for (int j = 0; j < cards.size(); j++) {
                placeCards.add(new TpCard(
                        ((Point2) cards.get(j)).x,
                        ((Point2) cards.get(j)).y));
            }

            PlayerPlace playerPlace = ((PlayerPlace) super.getPlace(parsed.placeNumber));
            // A seat whose place number has no PlayerPlace still goes into the array, but it gets
            // no place link and its timers are not restored.
            if (playerPlace != null) {
                playerPlace.table = place;
                // restore timers
                if (info.hasMoveTimeLeft) {
                    playerPlace.getTimer(TimerType.MOVE).remainsTime = info.moveTimeLeft;
                }
                if (info.hasPartyTimeLeft) {
                    playerPlace.getTimer(TimerType.PARTY).remainsTime = info.partyTimeLeft;
                }
            }

            places[i] = place;
        }

        // Sort by place number
        for (int j = 0; j < size - 1; j++) {
            int placeNumberLeft = places[j].placeNumber;
            int minimumJIndex = j;
            for (int i = j + 1; i < size; i++) {
                int placeNumberRight = places[i].placeNumber;
                if (placeNumberRight < placeNumberLeft) {
                    minimumJIndex = i;
                    placeNumberLeft = placeNumberRight;
                }
            }
            // swap to positions
            Seat tmp = places[j];
            places[j] = places[minimumJIndex];
            places[minimumJIndex] = tmp;
        }
        for (int j = 0; j < size; j++) {
            places[j].placeIndex = j;
        }

        return places;
    }

    /**
     * Applies a parsed move to the shared Battle and Table2, bumps the move counter and sends
     * listeners event 6 with the mover's place data. A null move does nothing; any failure is
     * rethrown unchanged through sneakyThrow.
     */
    public final void applyMove(IDurakMove dm, Frame moveMsg, int placeNumber) {
        try {
            if (dm != null) {
                Table2 turn = this.gameState.seatManager;
                PlayerPlace place = ((PlayerPlace) super.getPlace(placeNumber));
                TournamentController gs = this.gameState;
                Seat pl = place.getPlayer();
                Move seg = dm.move;
                Battle dg = gs.roundManager;
                // turn and dgi refer to the same Table2, so the startSeat override further down
                // works on the state changed here.
                Table2 dgi = gs.seatManager;
                int moveType = seg.kind;
                // Kinds 1 and 2 are moves without cards and leave through break makeMove, which
                // skips setting phase 2; kinds 0 and 3 play cards; any other kind throws
                // ValidateException.
                makeMove: {
                    if (moveType != 0) {
                        if (moveType == 1 || moveType == 2) {
                            // move without cards
                            int role = pl.playerState;
                            // For role 0 the seat is marked finished and the turn moves on with
                            // advanceTurn when the defender is taking or every attack is covered;
                            // otherwise the turn passes to the defender. For role 1 the defender
                            // takes: reversed is set and the turn returns to the last attacker.
                            if (role == 0) {
                                pl.finished = true;
                                if (dgi.reversed) {
                                    dgi.advanceTurn(pl);
                                } else if (dg.undefendedCards().isEmpty()) {
                                    dgi.advanceTurn(pl);
                                } else {
                                    dgi.startSeat = dgi.nextSeat;
                                }
                            } else if (role == 1) {
                                dgi.reversed = true;
                                dgi.startSeat = dgi.lastPlayed;
                            } else {
                                Seat defender = dgi.nextSeat;
                                throw new ValidateException(
                                        "DurakGameLogic.makeMove(). Can't make no-cards-move!\n Player: " + pl.toString()
                                                + ".\n Defender: " + (defender == null ? null : defender.toString())
                                                + ".\n Table: " + dg.describe());
                            }
                            break makeMove;
                        }
                        if (moveType != 3) {
                            throw new ValidateException(MessageParser.startMessage(moveType,
                                    "DurakGameLogic.makeMove(). Invalid move type= ", ".\n Player: ")
                                    .append(pl.toString()).toString());
                        }
                    }
                    TpCard[] moveCards = seg.cards;
                    int role = pl.playerState;
                    commonMove: {
                        missingCard: {
                            if (role == 0) {
                                // attack
                                for (int i = 0; i < moveCards.length; i++) {
                                    // removeCard gives the matching card from the hand or null. If
                                    // a later card of the move is missing, the cards before it
                                    // stay on the table and the move ends in the exception below.
                                    TpCard realCard = pl.removeCard(moveCards[i]);
                                    if (realCard == null) {
                                        break missingCard;
                                    }
                                    // Each new attack card gets a null defence slot, keeping
                                    // attacks and defends the same length and index-aligned.
                                    dg.attacks.add(realCard);
                                    dg.defends.add(null);
                                }
                                // Playing any card resets turnCount and every seat's giveMove
                                // flag.
                                dgi.turnCount = 0;
                                for (int i = 0; i < dgi.seats.length; i++) {
                                    dgi.seats[i].giveMove = false;
                                }
                                dgi.setLastPlayed(pl);
                                // gameMode is set to this table by initState, so this hands the
                                // turn to the defender in this table's own seats when the attacker
                                // carries the finished flag.
                                if (!dgi.reversed && pl.finished) {
                                    GameTable owner = (GameTable) gs.gameMode;
                                    if (owner != null) {
                                        owner.gameState.seatManager.startSeat = dgi.nextSeat;
                                    }
                                }
                                break commonMove;
                            }
                            if (role == 1) {
                                // Role 1 with extraCards is a defence: extraCards leave the hand
                                // and moveCards name the attack cards they cover. Without
                                // extraCards the move is a transfer.
                                TpCard[] targets = seg.extraCards;
                                if (targets != null) {
                                    // defend
                                    for (int i = 0; i < targets.length; i++) {
                                        TpCard realCard = pl.removeCard(targets[i]);
                                        if (realCard == null) {
                                            break missingCard;
                                        }
                                        TpCard attackCard = moveCards[i];
                                        List attackCards = dg.attacks;
                                        // The search has no break, so the last matching attack
                                        // card is the one covered.
                                        int index = -1;
                                        for (int j = 0; j < attackCards.size(); j++) {
                                            if (((TpCard) attackCards.get(j)).matches(attackCard)) {
                                                index = j;
                                            }
                                        }
                                        dg.defends.set(index, realCard);
                                    }
                                    dgi.turnCount = 0;
                                    for (int i = 0; i < dgi.seats.length; i++) {
                                        dgi.seats[i].giveMove = false;
                                    }
                                    // While the defender is not taking, the turn goes back to the
                                    // last attacker only once every attack is covered; while it is
                                    // taking, the turn always returns.
                                    if (!dgi.reversed) {
                                        if (dg.undefendedCards().isEmpty()) {
                                            dgi.startSeat = dgi.lastPlayed;
                                        }
                                        break commonMove;
                                    }
                                    dgi.startSeat = dgi.lastPlayed;
                                    break commonMove;
                                }
                                // transfer
                                for (int i = 0; i < moveCards.length; i++) {
                                    TpCard realCard = pl.removeCard(moveCards[i]);
                                    if (realCard == null) {
                                        break missingCard;
                                    }
                                    dg.attacks.add(realCard);
                                    dg.defends.add(null);
                                }
                                dgi.turnCount = 0;
                                for (int i = 0; i < dgi.seats.length; i++) {
                                    dgi.seats[i].giveMove = false;
                                }
                                dgi.setLastPlayed(pl);
                                dgi.currentSeat.playerState = 2;
                                pl.playerState = 0;
                                dgi.currentSeat = pl;
                                Seat newDefender = dgi.findActiveSeat(pl);
                                newDefender.playerState = 1;
                                dgi.nextSeat = newDefender;
                                Seat nextAttacker = dgi.findActiveSeat(newDefender);
                                if (nextAttacker != null) {
                                    nextAttacker.playerState = 0;
                                }
                                if (pl.finished) {
                                    GameTable owner = (GameTable) gs.gameMode;
                                    if (owner != null) {
                                        owner.gameState.seatManager.startSeat = dgi.nextSeat;
                                    }
                                }
                                break commonMove;
                            }
                        }
                        Seat defender = dgi.nextSeat;
                        throw new ValidateException(
                                "DurakGameLogic.makeMove(). Can't make common move!\n Player: " + pl.toString()
                                        + ".\n Current: " + dgi.startSeat
                                        + ".\n Defender: " + (defender == null ? null : defender.toString())
                                        + ".\n Table: " + dg.describe());
                    }
                    // Only card moves reach this line; the no-card branch jumps past it.
                    gs.phase = 2;
                }
                seg.order = -1;
                // This counter is the value restoreGameState restores and buildHumanMove sends.
                gs.defaultValue++;

                // notify listeners about move
                Bundle eventData = new Bundle();
                eventData.putParcelable("KEY_MOVE", dm);
                // When the message names the next mover, that place's player overrides the pointer
                // set above, or null when no place has that number; listeners receive the pointers
                // only after this.
                if (moveMsg.hasCount) {
                    PlayerPlace pp = ((PlayerPlace) super.getPlace(moveMsg.count));
                    Seat moveSeat;
                    if (pp != null) {
                        moveSeat = pp.getPlayer();
                    } else {
                        moveSeat = null;
                    }
                    if (moveSeat != turn.startSeat) {
                        turn.startSeat = moveSeat;
                    }
                }
                putMoveState(eventData);
                notifyPlayerEvent(6, placeNumber, eventData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The seat that took the bout's cards holds them now. */
    @Override
    public final void onPlay(Seat seat, List<TpCard> cards) {
        Bundle data = new Bundle();
        DurakCardConverter.putCardsWithKey(data, cards, "KEY_CARDS_LIST");
        // Sorting only reorders the human's hand, and it is done before listeners are told.
        sortCurrentCards();
        notifyPlayerEvent(2, seat.placeNumber, data);
    }

    /** The bout's cards went to the discard pile. */
    @Override
    public final void onDiscard(List<TpCard> cards) {
        Bundle data = new Bundle();
        DurakCardConverter.putCardsWithKey(data, cards, "KEY_CARDS_LIST");
        notifyListeners(3, data);
    }

    /**
     * Sends a finished-action event to every listener; a RemoteException from one listener is
     * swallowed so the rest still get the event.
     */
    public final void notifyListeners(int actionId, Bundle eventData) {
        for (GameActionsListener listener : gameActionsListeners) {
            try {
                listener.onActionFinished(MiscUtils.gameActionToString(actionId), eventData);
            } catch (RemoteException e) {
                // listener is gone
            }
        }
    }

    /**
     * Sends a started-action event carrying the place's own bundle merged with eventData; keys in
     * eventData win over place keys. placeNumber must name an existing place.
     */
    public final void notifyPlayerEvent(int actionId, int placeNumber, Bundle eventData) {
        PlayerPlace place = ((PlayerPlace) super.getPlace(placeNumber));
        Bundle fullData = new Bundle();
        place.toBundle(fullData);
        if (eventData != null) {
            fullData.putAll(eventData);
        }
        for (GameActionsListener listener : gameActionsListeners) {
            try {
                listener.onActionStarted(MiscUtils.gameActionToString(actionId), fullData);
            } catch (RemoteException e) {
                // listener is gone
            }
        }
    }

    public final void putDeckState(Bundle out) {
        Battle roundManager = gameState.roundManager;
        // The deck size is the number of slots, and slot 0 is reported as the trump card; an empty
        // or missing deck wraps a null card.
        out.putInt("KEY_DECK_SIZE", roundManager.slots == null ? 0 : roundManager.slots.size());
        out.putParcelable("KEY_TRUMP_CARD", new IDurakCard(
            (roundManager.slots != null && roundManager.slots.size() > 0) ? roundManager.slots.get(0) : null));
        out.putInt("KEY_TRUMP_SUIT", roundManager.trumpSuit);
    }

    /**
     * Writes the four turn pointers as place numbers, -1 for an unset pointer, and the seats in
     * state 3 (the state onRawData gives to empty hands); that list is left out when no seats
     * exist yet.
     */
    public final void putMoveState(Bundle out) {
        Table2 seatManager = gameState.seatManager;
        Seat current = seatManager.startSeat;
        out.putInt("KEY_CURRENT_MOVE_PLACE_NUMBER",
            current != null ? current.placeNumber : -1);
        Seat firstAttacker = seatManager.currentSeat;
        out.putInt("KEY_FIRST_ATTACKER_PLACE_NUMBER",
            firstAttacker != null ? firstAttacker.placeNumber : -1);
        Seat lastAttacker = seatManager.lastPlayed;
        out.putInt("KEY_LAST_ATTACKER_PLACE_NUMBER",
            lastAttacker != null ? lastAttacker.placeNumber : -1);
        Seat defender = seatManager.nextSeat;
        out.putInt("KEY_DEFENDER_PLACE_NUMBER",
            defender != null ? defender.placeNumber : -1);
        if (seatManager.seats != null) {
            ArrayList<Integer> playersWithNoCards = new ArrayList<Integer>();
            for (Seat seat : seatManager.seats) {
                if (seat.playerState == 3) {
                    playersWithNoCards.add(Integer.valueOf(seat.placeNumber));
                }
            }
            out.putIntArray("KEY_PLACES_WITH_FINISHED_PLAYERS_LIST",
                    AppUtils.toIntArray(-1, playersWithNoCards));
        }
    }

    /**
     * Sorts the human's hand with a trump-aware comparator and refills the same list, so holders
     * of the list see the new order.
     */
    public final void sortCurrentCards() {
        Seat player = getCurrentPlayer();
        if (player != null) {
            int trumpSuit = gameState.roundManager.trumpSuit;
            List playerCards = player.hand;
            if (playerCards != null && playerCards.size() > 0) {
                int size = playerCards.size();
                TpCard[] cards = new TpCard[size];
                playerCards.toArray(cards);
                Arrays.sort(cards, new CardComparator(trumpSuit));
                playerCards.clear();
                for (int i = 0; i < size; i++) {
                    playerCards.add(cards[i]);
                }
            }
        }
    }

    @Override
    public final void initState() {
        // The controller builds its table (Battle) and seats (Table2): trumpSuit -1, phase -1 and
        // turn limit -1 mean nothing has been dealt or restored yet.
        TournamentController gs = new TournamentController();
        // The back-reference is used by applyMove to hand the turn to the defender, and by the
        // bout's end to tell the listeners where the table's cards went.
        gs.gameMode = this;
        // Replacing the field drops all roles, cards and pointers; onTableUpdate calls this first,
        // so each snapshot is restored into an empty model.
        gameState = gs;
    }

    /**
     * Every place is a PlayerPlace, which is what the casts throughout this class rely on.
     */
    @Override
    public final PlayerPlace createPlace(int placeNumber) {
        return new PlayerPlace(placeNumber);
    }

    /**
     * After onPartyResults, with gameState null, the base bundle is returned without game data.
     * The defends list keeps its null entries for uncovered attacks, and a HumanMove is added only
     * when the mover is the human, though buildHumanMove may still give null.
     */
    @Override
    public final Bundle getTableStateBundle() {
        Bundle ret = super.getTableStateBundle();

        TournamentController gs = this.gameState;
        if (gs == null) {
            return ret;
        }

        Battle roundManager = gs.roundManager;
        Table2 seatManager = gs.seatManager;

        putDeckState(ret);
        DurakCardConverter.putCardsWithKey(ret, roundManager.attacks, "KEY_TABLE_ATTACK_CARDS");
        DurakCardConverter.putCardsWithKey(ret, roundManager.defends, "KEY_TABLE_DEFEND_CARDS");
        putMoveState(ret);

        Seat current = seatManager.startSeat;
        int currentPlace = (current != null) ? current.placeNumber : -1;
        if (currentPlace != -1 && currentPlace == humanPlaceNumber) {
            ret.putParcelable("KEY_HUMAN_MOVE",
                    buildHumanMove());
        }

        return ret;
    }

    /**
     * Adds the first score value of each result to the matching place's running score, starting
     * from null. Example: null plus 3 gives 3, then 3 plus -2 gives 1. Results without scores, or
     * with no matching user id, are skipped, and nothing happens when scoring is disabled for the
     * owner.
     */
    @Override
    public final void onGameOverResults(List<GameResult> scoresInfo) {
        if (!ParamUtils.isScoringDisabled(tableInfo.owner)) {
            for (GameResult info : scoresInfo) {
                if (info.scores.isEmpty()) {
                    continue;
                }
                long profileId = info.userId;
                Iterator iterator = this.places.values().iterator();
                PlayerPlace place;
                // Linear scan over the places by user id; it ends with place null when none
                // matches.
                do {
                    if (!iterator.hasNext()) {
                        place = null;
                        break;
                    }
                    place = (PlayerPlace) iterator.next();
                } while (place.userId != profileId);
                if (place == null) {
                    continue;
                }
                Integer diff = info.scores.get(0).value.intValue;
                int diffValue = diff;
                Integer score = place.score;
                if (score == null) {
                    place.score = diff;
                } else {
                    place.score = score.intValue() + diffValue;
                }
            }
        }
    }

    /**
     * Handles UI actions for the human: event 1 decodes a Frame from the bundle and runs it
     * through parseMove and applyMove, logging rather than propagating errors; event 2 stores the
     * one-card choice that buildHumanMove later reads.
     */
    @Override
    public final void onPlaceAction(int moduleId, Bundle data) {
        int type;
        // Module ids outside the enum range map to type 0, which is ignored.
        // The module events are 1 (a common move) and 2 (the one-card option), sent as ids 0 and 1.
        if (moduleId >= 0 && moduleId < 2) {
            // Example: id 0 gives type 1, id 1 gives type 2, and id 5 gives type 0.
            type = moduleId + 1;
        } else {
            type = 0;
        }

        if (type == 1) {
            try {
                byte[] msgData = data.getByteArray("KEY_DURAK_GAME_MODULE_EVENT");
                Frame move = (Frame) new Frame().mergeFrom(msgData);
                int placeNumber = this.humanPlaceNumber;
                applyMove(parseMove(move, placeNumber), move, placeNumber);
                return;
            } catch (Exception e) {
                Log.w("Table", "Error during handling human common move", e);
                return;
            }
        }
        if (type == 2) {
            boolean currentMove = data.getBoolean("KEY_ONE_CARD_MOVE_VALUE");
            // Requires the human to have a seat; the flag is also restored by restorePlayers from
            // oneCardChecked.
            getCurrentPlayer().finished = currentMove;
        }
    }

    /**
     * Clearing the scores makes the next onGameOverResults start totals from null.
     */
    @Override
    public final void onMatchFinished() {
        if (!ParamUtils.isScoringDisabled(tableInfo.owner)) {
            Iterator iterator = this.places.values().iterator();
            while (iterator.hasNext()) {
                ((PlayerPlace) iterator.next()).score = null;
            }
        }
    }

    /**
     * Handles three server message kinds: GETTING_CARDS refills hands after a bout, MOVE applies
     * another seat's move, and DEALING_CARDS starts a deal. Checked exceptions escape unchanged
     * through sneakyThrow.
     */
    @Override
    public final void onRawData(byte[] msgData, int placeNumber)
            throws InvalidProtocolBufferMicroException {
        try {
            Frame dm = (Frame) new Frame().mergeFrom(msgData);
            EventKind messageType = dm.kind;

            if (messageType == EventKind.GETTING_CARDS) {
                // codes lists the receiving place numbers and extras how many cards each one gets,
                // paired by index; every number must name an existing place.
                List placeNumbers = dm.codes;
                List cardsCount = dm.extras;

                ArrayList players = new ArrayList<>();
                ArrayList playersCards = new ArrayList<>();
                Battle roundManager = this.gameState.roundManager;
                for (int i = 0; i < placeNumbers.size(); i++) {
                    Integer receiverPlaceNumber = (Integer) placeNumbers.get(i);
                    PlayerPlace place = (PlayerPlace) this.places.get(receiverPlaceNumber);
                    players.add(place.getPlayer());
                    ArrayList cards = new ArrayList<>();
                    // Only the human's cards are known: all points go to that receiver and each
                    // removes one deck slot from the end. Other seats get cards through drawCards
                    // with their count.
                    if (((Integer) placeNumbers.get(i)).intValue() == humanPlaceNumber) {
                        for (Point2 cardProto : dm.points) {
                            TpCard playerCard = new TpCard(cardProto.x, cardProto.y);
                            place.getPlayer().addCard(playerCard);
                            List deck = roundManager.slots;
                            deck.remove((deck == null ? 0 : deck.size()) - 1);
                            cards.add(playerCard);
                        }
                    } else {
                        TpCard[] playerCards = roundManager.drawCards(place.getPlayer(), (Integer) cardsCount.get(i));
                        for (TpCard card : playerCards) {
                            cards.add(card);
                        }
                    }
                    playersCards.add(cards);
                }

                // change table state
                this.gameState.phase = 5;
                sortCurrentCards();

                ArrayList dealtCards = new ArrayList<>();
                for (int i = 0; i < players.size(); i++) {
                    int playerPlaceNumber = ((Seat) players.get(i)).placeNumber;
                    List cardList = (List) playersCards.get(i);
                    if (!cardList.isEmpty()) {
                        Bundle playerCardsBundle = new Bundle();
                        playerCardsBundle.putInt("placeNumber", playerPlaceNumber);
                        DurakCardConverter.putCardsWithKey(playerCardsBundle, cardList, "KEY_CARDS_LIST");
                        dealtCards.add(playerCardsBundle);
                    }
                }
                Bundle eventData = new Bundle();
                eventData.putParcelableArrayList("KEY_DEALING_LIST", dealtCards);
                notifyListeners(4, eventData);

                // check for finished players
                Seat currentPlayer = getCurrentPlayer();
                // Recorded before seats are re-marked, so it tells whether the human had already
                // finished before this refill.
                boolean skipCurrentPlayer = currentPlayer != null && currentPlayer.playerState == 3;
                TournamentController gs = this.gameState;
                Table2 seatManager = gs.seatManager;
                boolean defenderTook = seatManager.reversed;
                Seat[] seats = seatManager.seats;
                int finishedCount = 0;
                // Every seat with an empty hand is marked with state 3; if all of them are, the
                // method ends with no turn change and no event 8.
                for (int i = 0; i < seats.length; i++) {
                    if (seats[i].handSize() == 0) {
                        seats[i].playerState = 3;
                        finishedCount++;
                    }
                }
                if (finishedCount != seats.length) {
                    // With one seat left, the turn goes to the seat just before it, wrapping at
                    // index 0, and the method returns before the bout is closed. Example: three
                    // seats, the remaining one at index 0, gives index 2.
                    if (finishedCount == seats.length - 1) {
                        // only one player is left in the game
                        for (int i = 0; i < seats.length; i++) {
                            Seat player = seats[i];
                            if (player.playerState != 3) {
                                int newCurrentMovePos = player.placeIndex;
                                Seat newCurrentMove;
                                for (newCurrentMove = null; newCurrentMove == null;
                                        newCurrentMove = seatManager.seats[newCurrentMovePos]) {
                                    if (--newCurrentMovePos < 0) {
                                        newCurrentMovePos = seatManager.seats.length - 1;
                                    }
                                }
                                seatManager.startSeat = newCurrentMove;
                                return;
                            }
                        }
                    }
                    Seat defender = seatManager.nextSeat;
                    Seat newCurrentMove;
                    // After a take the turn passes to the next seat with cards after the defender;
                    // otherwise the defender moves next, unless its hand is empty.
                    if (seatManager.reversed) {
                        newCurrentMove = seatManager.nextSeatWithCards(defender);
                    } else {
                        int defenderCards = defender.handSize();
                        Seat currentDefender = seatManager.nextSeat;
                        newCurrentMove = defenderCards == 0 ? seatManager.nextSeatWithCards(currentDefender) : currentDefender;
                    }
                    seatManager.startSeat = newCurrentMove;
                    // The bout is closed only when the defender did not take, using the flag
                    // captured before any pointer changed; reset follows in both cases.
                    if (!defenderTook) {
                        gs.roundManager.close(false);
                    }
                    gs.reset();

                    Bundle moveStateData = new Bundle();
                    putMoveState(moveStateData);
                    // indicate that human finished the game after getting cards
                    if (currentPlayer != null && !skipCurrentPlayer) {
                        moveStateData.putBoolean("KEY_IS_HUMAN_FINISHED_THE_GAME", currentPlayer.playerState == 3);
                    }
                    notifyListeners(8, moveStateData);
                    return;
                }
            } else if (messageType == EventKind.MOVE) {
                ChatLog chat = this.chatLog;
                // Kinds 1 and 2 become fixed no-card moves and get a chat line; kind 3 gets a
                // transfer line and is parsed like kind 0; other kinds throw.
                int moveType = dm.depth;
                PlayerPlace p = ((PlayerPlace) super.getPlace(placeNumber));
                boolean isCurrentPlayerMove = (p.placeNumber == humanPlaceNumber);

                IDurakMove corrected;
                parse: {
                    if (moveType != 0) {
                        if (moveType == 1 || moveType == 2) {
                            PlayerPlace moverPlace = ((PlayerPlace) super.getPlace(placeNumber));
                            TournamentController gs = this.gameState;
                            Table2 seatManager = gs.seatManager;
                            if (moveType == 1) {
                                corrected = new IDurakMove(Move.typeOne);
                                // confirmed copies the taking flag and pending is set while
                                // uncovered attacks remain; the chat line for kind 1 appears only
                                // when neither is set.
                                corrected.confirmed = seatManager.reversed;
                                boolean empty = gs.roundManager.undefendedCards().isEmpty();
                                corrected.pending = !empty;
                                if (!corrected.confirmed && empty && chat.isEnabled()) {
                                    chat.add(((Context) chat.context).getString(
                                            R.string.game_chat_log_move_bito, moverPlace.playerName));
                                }
                                break parse;
                            }
                            if (moveType == 2) {
                                corrected = new IDurakMove(Move.typeTwo);
                                if (chat.isEnabled()) {
                                    chat.add(((Context) chat.context).getString(
                                            R.string.game_chat_log_move_take, moverPlace.playerName));
                                }
                                break parse;
                            }
                            corrected = null;
                            break parse;
                        }
                        if (moveType != 3) {
                            throw new Exception("Invalid move type: " + dm.depth);
                        }
                        if (chat.isEnabled()) {
                            chat.add(((Context) chat.context).getString(
                                    R.string.game_chat_log_move_transfer, p.playerName));
                        }
                    }
                    // the human's own card moves are already applied locally
                    if (!isCurrentPlayerMove || dm.flagO) {
                        // The human's card moves are parsed here only when the server marks them
                        // with flagO.
                        corrected = parseMove(dm, placeNumber);
                    } else {
                        corrected = null;
                    }
                }

                Table2 seatManager = this.gameState.seatManager;

                if (corrected != null) {
                    applyMove(corrected, dm, placeNumber);
                }

                // The server's next-mover place number sets startSeat by scanning the seats; with
                // no match it becomes null. This also covers the human's own moves, which skip
                // applyMove here.
                if (dm.hasCount) {
                    int currentMove = dm.count;
                    Seat currentPlace = null;
                    for (int i = 0; i < seatManager.seats.length; i++) {
                        if (seatManager.seats[i].placeNumber == currentMove) {
                            currentPlace = seatManager.seats[i];
                            break;
                        }
                    }
                    seatManager.startSeat = currentPlace;
                    return;
                }
            } else if (messageType == EventKind.DEALING_CARDS) {
                // Starts a deal: the deck is reset to 36 slots with the trump card in slot 0 and
                // the suit from dm.length, each seat draws 6 cards, and the human's hand is
                // replaced by the real cards in points when any are sent.
                Battle dg = this.gameState.roundManager;
                dg.resetSlots(36, null);

                Point2 trumpCard = dm.origin;
                if (trumpCard != null) {
                    TpCard card = new TpCard(trumpCard.x, trumpCard.y);
                    List deck = dg.slots;
                    if (deck.size() > 0) {
                        deck.set(0, card);
                    }
                }
                dg.trumpSuit = dm.length;

                Bundle eventData = new Bundle();
                // Deck state is captured before the draws, so the reported size is the deck before
                // dealing.
                putDeckState(eventData);

                Table2 dgi = this.gameState.seatManager;
                Seat[] places = dgi.seats;

                for (int i = 0; i < places.length; i++) {
                    dg.drawCards(places[i], 6);
                }

                // the human player's own cards are known
                Seat currentPlayer = getCurrentPlayer();
                if (currentPlayer != null) {
                    List cards = dm.points;
                    if (!cards.isEmpty()) {
                        currentPlayer.hand.clear();
                        for (Point2 playerCardProto : (List<Point2>) cards) {
                            currentPlayer.addCard(new TpCard(playerCardProto.x, playerCardProto.y));
                        }
                    }
                }

                // count names the first mover and width the dealer; both must be existing places.
                dgi.startSeat = ((PlayerPlace) super.getPlace(dm.count)).getPlayer();
                Seat dealSeat = ((PlayerPlace) super.getPlace(dm.width)).getPlayer();
                TournamentController gs = this.gameState;
                gs.phase = 0;
                gs.reset();

                putMoveState(eventData);
                notifyListeners(7, eventData);

                Table2 seatManager = this.gameState.seatManager;
                Seat[] seats = seatManager.seats;
                sortCurrentCards();
                ArrayList dealingList = new ArrayList<>();
                // The dealing list has one entry per seat, starting from the seat nextSeatAfter
                // gives for the dealer, and each entry carries that seat's whole hand.
                for (int i = 0; i < seats.length; i++) {
                    dealSeat = seatManager.nextSeatAfter(dealSeat);
                    Bundle cards = new Bundle();
                    cards.putInt("placeNumber", dealSeat.placeNumber);
                    DurakCardConverter.putCardsWithKey(cards, dealSeat.hand, "KEY_CARDS_LIST");
                    dealingList.add(cards);
                }
                Bundle dealingData = new Bundle();
                dealingData.putParcelableArrayList("KEY_DEALING_LIST", dealingList);
                notifyListeners(1, dealingData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onTableOwnerChanged(String newOwner) {
        // This line is added without the isEnabled check used elsewhere.
        ChatLog chat = chatLog;
        chat.add(((Context) chat.context).getString(
                R.string.game_chat_log_owner_changed, newOwner));
    }

    /**
     * Ends a party: unlinks every seat, marks places that had one with lastStatus 1, stops and
     * zeroes both timers, and writes the loser or a draw to the chat. gameState becomes null,
     * which getTableStateBundle treats as no running game.
     */
    @Override
    public final void onPartyResults(List<GameResult> results) {
        for (TablePlace tp : this.places.values()) {
            PlayerPlace dp = (PlayerPlace) tp;
            if (dp.table != null) {
                dp.lastStatus = 1;
            }
            dp.table = null;
            PlaceTimer d = dp.getTimer(TimerType.MOVE);
            d.stop();
            d.remainsTime = 0;
            PlaceTimer partyTimer = dp.getTimer(TimerType.PARTY);
            partyTimer.stop();
            partyTimer.remainsTime = 0;
        }
        ChatLog chat = chatLog;
        Iterator gameResultIterator = results.iterator();
        // The first result with status "loose" is named as the loser; when none has it, the draw
        // line is written. Example: [win, loose(P)] names P, while [win, win] gives the draw line.
        while (true) {
            if (!gameResultIterator.hasNext()) {
                if (chat.isEnabled()) {
                    chat.add(((Context) chat.context).getString(R.string.game_chat_log_results_draw));
                }
                break;
            }
            GameResult gameResult = (GameResult) gameResultIterator.next();
            if (!"loose".equals(gameResult.status)) {
                continue;
            }
            if (chat.isEnabled()) {
                chat.add(((Context) chat.context).getString(
                        R.string.game_chat_log_results_looser, gameResult.playerName));
            }
            break;
        }
        // indicate that game logic is finished
        gameState = null;
    }

    /**
     * Logs the party start, rebuilds the model from the event's snapshot, then sends every
     * listener the table bundle and one bundle per place.
     */
    @Override
    public final void onPlayerEvent(GameEvent data) {
        ChatLog chat = chatLog;
        long partyId = this.partyId;
        if (chat.isEnabled()) {
            chat.add(((Context) chat.context).getString(
                    R.string.game_chat_log_party_started, Long.valueOf(partyId)));
        }

        // Update table state
        onTableUpdate(data.tableState);

        // Notify listeners.
        Bundle eventData = getTableStateBundle();
        List<Bundle> seatIds = getPlaceBundles();
        for (GameActionsListener listener : gameActionsListeners) {
            try {
                listener.onPlayersUpdated(eventData, seatIds);
            } catch (RemoteException ex) {
                // listener is gone
            }
        }
    }

    /**
     * Rebuilds the whole game from a snapshot. A failure is only logged, which leaves whatever was
     * restored before it in place.
     */
    @Override
    public final void onTableUpdate(TableState tableState) {
        if (tableState == null) {
            return;
        }

        try {
            initState();
            GameState config = new GameState();

            // durakType comes from the owner's table options and must be set before buildHumanMove
            // and getTableStateBundle read it.
            Integer durakType = ParamUtils.getIntParam("durakType", tableInfo.owner.footers);
            // durakType stays at the GameState default when the table options lack it.
            if (durakType != null) {
                config.durakType = durakType;
            }
            gameState.gameState = config;

            // The order matters: restorePlayers gives the sorted seats that restoreGameState
            // indexes into, and restoreSeats then writes the scores onto the places.
            Seat[] places = restorePlayers(tableState.players);
            restoreGameState(tableState.gameData, places);
            restoreSeats(tableState.seatsData);
        } catch (Exception e) {
            Log.e("Table", "Can't restore the game state", e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the table id is written; the game model is not parcelled.
        parcel.writeLong(tableId);
    }

    @Override
    public final void handleEvent(TableEvent timerEvent) {
        // The base class handles the event first; on a started timer, listeners get event 5 for
        // the mover's place, with a HumanMove added when the mover is the human.
        super.handleEvent(timerEvent);

        MessageType2 kind = timerEvent.type;
        if (kind == MessageType2.GAME_EVENT
                && ((GameEvent) timerEvent.payload).type == GameEventType.TIMER_STARTED) {
            Seat moveSeat = gameState.seatManager.startSeat;
            if (moveSeat != null) {
                int placeNumber = moveSeat.placeNumber;
                Seat player = getCurrentPlayer();
                Bundle data;
                // check if it is our turn
                if (player != null && placeNumber == player.placeNumber) {
                    data = new Bundle();
                    data.putParcelable("KEY_HUMAN_MOVE", buildHumanMove());
                    Service service = this.appService;
                    // The device vibrates when the preference is on (default true) and
                    // createResult gives no result for the human's seat.
                    if (((BaseApplication) service.getApplication()).preferences.getBoolean(
                            "key_settings_vibrate_on_move", true)
                            && gameState.createResult(player) == null) {
                        AppUtils.vibrate(service);
                    }
                } else {
                    data = null;
                }
                notifyPlayerEvent(5, placeNumber, data);
            }
        }
    }

    public GameTable(long tableId, AppService service) {
        // The base table gets a null second argument, and the chat log uses the same service.
        super(tableId, null, service);
        chatLog = new ChatLog(service);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
