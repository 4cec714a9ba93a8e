package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.gameservice.entities.GameTable;

import java.util.ArrayList;

/**
 * The client's mirror of a durak party. It only decides which moves the human may be offered and
 * follows what the server reports; the server is the one that judges moves.
 */
public final class DurakGame {
    public CardTable table;
    public TurnState turn;
    public DurakConfig config;
    /** The table whose listeners hear about cards leaving the table. */
    public GameTable owner;
    /**
     * -1 nothing dealt, 0 dealt, 1 bout open, 2 cards played, 5 cards drawn, 7 bout over or
     * game over: no move is offered until the next bout.
     */
    public int state;
    public int moveNumber;

    /**
     * A move already queued for p. This client never queues moves ahead of its turn: the player
     * to move always chooses, and forced moves come from the server.
     */
    public final Move getQueuedMove(DurakPlayer p) {
        return null;
    }

    /**
     * For the defender a map from each hand card to the attack cards it beats (a null target marks
     * a transfer); for an attacker the cards it may add, or null while the defender can take no
     * more.
     */
    public final Object getAvailableMoves(DurakPlayer p) {
        if (p == turn.defender) {
            return table.buildBeatMap(p, config != null && config.durakType == 1);
        }
        if (!table.attackCards.isEmpty() && !table.canAccept(turn.defender)) {
            return null;
        }
        return table.playableCards(p);
    }

    /**
     * Starts a bout with currentMove as first attacker: the next player in the game defends, the
     * one after the defender may add cards too, everyone else waits; players without cards are out.
     */
    public final void updateState() {
        TurnState t = turn;
        DurakPlayer[] players = t.players;
        t.defenderTakes = false;
        t.passCount = 0;
        t.attackers.clear();
        t.attackersLimit = players.length == 2 ? 1 : 2;
        for (DurakPlayer p : players) {
            p.role = p.getCardCount() > 0 ? 2 : 3;
            p.skipped = false;
        }
        DurakPlayer first = t.currentMove;
        t.firstAttacker = first;
        t.lastAttacker = first;
        t.defender = null;
        if (first == null || first.role == 3) {
            state = 7;
            return;
        }
        first.role = 0;
        DurakPlayer defender = t.nextPlayer(first);
        if (defender == null) {
            state = 7;
            return;
        }
        defender.role = 1;
        t.defender = defender;
        DurakPlayer second = t.nextPlayer(defender);
        if (second != null && second != first) {
            second.role = 0;
        }
        state = 1;
    }

    /**
     * Ends the bout: the cards on the table go to the defender when he takes, to the discard pile
     * otherwise, and the table's listeners are told.
     */
    public final void finishBout() {
        CardTable t = table;
        ArrayList cards = new ArrayList();
        for (int i = 0; i < t.attackCards.size(); i++) {
            cards.add(t.attackCards.get(i));
            Object d = i < t.defendCards.size() ? t.defendCards.get(i) : null;
            if (d != null) {
                cards.add(d);
            }
        }
        t.attackCards.clear();
        t.defendCards.clear();
        state = 7;
        if (cards.isEmpty()) {
            return;
        }
        Bundle data = new Bundle();
        DurakCardConverter.putCardsWithKey(data, cards, "KEY_CARDS_LIST");
        DurakPlayer defender = turn.defender;
        if (turn.defenderTakes && defender != null) {
            for (Object c : cards) {
                defender.addCard((TpCard) c);
            }
            if (owner != null) {
                owner.sortCurrentCards();
                owner.notifyPlayerEvent(2, defender.placeNumber, data);
            }
        } else {
            t.discard.addAll(cards);
            t.discardCount += cards.size();
            if (owner != null) {
                owner.notifyListeners(3, data);
            }
        }
    }
}
