package unnamed;

import java.util.ArrayList;

/**
 * One player of the client's durak mirror. role is 0 attacker, 1 defender, 2 waiting, 3 out of
 * cards. Hands of other players hold face-down placeholders until their cards are played.
 */
public final class DurakPlayer {
    public int placeNumber;
    /** Position in TurnState.players, which is sorted by place number. */
    public int index;
    public int role = 2;
    public ArrayList cards = new ArrayList();
    /** Set once the player passed in the current bout; any new card on the table clears it. */
    public boolean skipped;
    public boolean oneCardChecked;

    /**
     * Removes the hand card with the same suit and value and returns it, or null when the hand
     * has no such card.
     */
    public final TpCard takeCard(TpCard card) {
        for (int i = 0; i < cards.size(); i++) {
            TpCard c = (TpCard) cards.get(i);
            if (c.matches(card)) {
                cards.remove(i);
                return c;
            }
        }
        return null;
    }

    public final void addCard(TpCard card) {
        cards.add(card);
    }

    public final int countRank(int rank) {
        int n = 0;
        for (int i = 0; i < cards.size(); i++) {
            if (((TpCard) cards.get(i)).value == rank) {
                n++;
            }
        }
        return n;
    }

    public final int getCardCount() {
        return cards.size();
    }

    @Override
    public final String toString() {
        return "place=" + placeNumber + " role=" + role + " cards=" + cards;
    }
}
