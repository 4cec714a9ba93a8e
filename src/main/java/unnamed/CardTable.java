package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards of a durak game outside the hands: the deck (index 0 is the bottom card, the open
 * trump), the discard pile and the bout on the table. defendCards runs parallel to attackCards;
 * a null entry is an attack card not beaten yet.
 */
public final class CardTable {
    public DurakGame game;
    public ArrayList deck;
    public ArrayList discard;
    public ArrayList attackCards;
    public ArrayList defendCards;
    public int trumpSuit;
    /** The first bout of a party takes at most 5 attack cards, later bouts 6. */
    public boolean firstRound;
    public int discardCount;

    public final int getAttackCount() {
        return attackCards.size();
    }

    public final int getDefendCount() {
        int n = 0;
        for (int i = 0; i < defendCards.size(); i++) {
            if (defendCards.get(i) != null) {
                n++;
            }
        }
        return n;
    }

    public final List getUndefendedCards() {
        ArrayList res = new ArrayList();
        for (int i = 0; i < attackCards.size(); i++) {
            if (i >= defendCards.size() || defendCards.get(i) == null) {
                res.add(attackCards.get(i));
            }
        }
        return res;
    }

    public final int indexOfAttackCard(TpCard card) {
        for (int i = 0; i < attackCards.size(); i++) {
            if (((TpCard) attackCards.get(i)).matches(card)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The deck becomes size cards: the given trump at the bottom, if any, and face-down cards
     * above it.
     */
    public final void initDeck(int size, TpCard trump) {
        deck.clear();
        if (trump != null) {
            deck.add(trump);
        }
        while (deck.size() < size) {
            deck.add(new TpCard(-1, -1));
        }
    }

    /**
     * Moves up to count cards from the top of the deck into the player's hand and returns them.
     * Face-down deck cards reach the hand as fresh face-down cards; the bottom trump is dealt as
     * it is, since everybody saw it.
     */
    public final TpCard[] dealTo(DurakPlayer player, int count) {
        int n = Math.min(count, deck.size());
        TpCard[] res = new TpCard[n];
        for (int i = 0; i < n; i++) {
            TpCard c = (TpCard) deck.remove(deck.size() - 1);
            if (c.value == -1) {
                c = new TpCard(-1, -1);
            }
            player.addCard(c);
            res[i] = c;
        }
        return res;
    }

    /** A card beats another of its suit with a higher value, or any non-trump when it is a trump. */
    public final boolean beats(TpCard card, TpCard attack) {
        if (card.suit == attack.suit) {
            return card.value > attack.value;
        }
        return card.suit == trumpSuit;
    }

    /** With an empty table any card; otherwise a card whose value is already on the table. */
    public final List playableCards(DurakPlayer p) {
        ArrayList res = new ArrayList();
        for (int i = 0; i < p.cards.size(); i++) {
            TpCard c = (TpCard) p.cards.get(i);
            if (attackCards.isEmpty() || onTable(c.value)) {
                res.add(c);
            }
        }
        return res;
    }

    private boolean onTable(int value) {
        for (int i = 0; i < attackCards.size(); i++) {
            if (((TpCard) attackCards.get(i)).value == value) {
                return true;
            }
        }
        for (int i = 0; i < defendCards.size(); i++) {
            TpCard c = (TpCard) defendCards.get(i);
            if (c != null && c.value == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each hand card of the defender to the unbeaten attack cards it beats. With transfer
     * allowed, cards of the attack value also get a null target: they may be laid as a transfer.
     */
    public final Map buildBeatMap(DurakPlayer p, boolean transfer) {
        HashMap res = new HashMap();
        for (int i = 0; i < attackCards.size(); i++) {
            if (defendCards.get(i) != null) {
                continue;
            }
            TpCard attack = (TpCard) attackCards.get(i);
            for (int j = 0; j < p.cards.size(); j++) {
                TpCard c = (TpCard) p.cards.get(j);
                if (beats(c, attack)) {
                    targets(res, c).add(attack);
                }
            }
        }
        if (transfer && canTransfer(game.turn.nextActivePlayer(p))) {
            int value = ((TpCard) attackCards.get(0)).value;
            for (int j = 0; j < p.cards.size(); j++) {
                TpCard c = (TpCard) p.cards.get(j);
                if (c.value == value) {
                    targets(res, c).add(null);
                }
            }
        }
        return res;
    }

    private static List targets(HashMap map, TpCard c) {
        List l = (List) map.get(c);
        if (l == null) {
            l = new ArrayList();
            map.put(c, l);
        }
        return l;
    }

    /**
     * A transfer needs cards on the table, none of them beaten, all of one value, and a next
     * player able to take one card more than lies on the table.
     */
    private boolean canTransfer(DurakPlayer next) {
        if (next == null || attackCards.isEmpty() || getDefendCount() > 0
                || next.getCardCount() <= attackCards.size() || attackCards.size() >= attackLimit()) {
            return false;
        }
        int value = ((TpCard) attackCards.get(0)).value;
        for (int i = 1; i < attackCards.size(); i++) {
            if (((TpCard) attackCards.get(i)).value != value) {
                return false;
            }
        }
        return true;
    }

    /** 5 cards in the first bout, 6 later or once the defender takes. */
    public final int attackLimit() {
        return firstRound && !game.turn.defenderTakes ? 5 : 6;
    }

    /** Whether the defender can be given one more card. */
    public final boolean canAccept(DurakPlayer defender) {
        return defender != null && getUndefendedCards().size() < defender.getCardCount()
                && attackCards.size() < attackLimit();
    }

    public final String describe() {
        StringBuilder b = new StringBuilder("Attack: ");
        for (int i = 0; i < attackCards.size(); i++) {
            b.append(attackCards.get(i)).append(", ");
        }
        b.append("\nDefend: ");
        for (int i = 0; i < defendCards.size(); i++) {
            b.append(defendCards.get(i)).append(", ");
        }
        return b.toString();
    }
}
