package unnamed;

import java.util.ArrayList;

/**
 * Who is where in the current bout of the durak mirror. players is sorted by place number, which
 * is also the seating order the turn follows.
 */
public final class TurnState {
    public DurakGame game;
    public DurakPlayer[] players;
    /** How many attackers may pass before the bout ends: 1 with two players, 2 otherwise. */
    public int attackersLimit;
    public DurakPlayer currentMove;
    public DurakPlayer defender;
    public DurakPlayer firstAttacker;
    public DurakPlayer lastAttacker;
    public ArrayList attackers;
    public boolean defenderTakes;
    public int passCount;

    /** The next player after p who is still in the game, or null when there is none. */
    public final DurakPlayer nextPlayer(DurakPlayer p) {
        for (int i = 1; i < players.length; i++) {
            DurakPlayer next = players[(p.index + i) % players.length];
            if (next.role != 3) {
                return next;
            }
        }
        return null;
    }

    /** The next player after p who holds cards, or null when there is none. */
    public final DurakPlayer nextActivePlayer(DurakPlayer p) {
        for (int i = 1; i < players.length; i++) {
            DurakPlayer next = players[(p.index + i) % players.length];
            if (next.getCardCount() > 0) {
                return next;
            }
        }
        return null;
    }

    /** The seat after p in dealing order. */
    public final DurakPlayer nextForDealing(DurakPlayer p) {
        return players[(p.index + 1) % players.length];
    }

    /**
     * An attacker passes. Until attackersLimit passes are counted the turn goes to the next
     * attacker who has not passed; after that, or with no such attacker, the bout is over.
     */
    public final void passTurn(DurakPlayer p) {
        if (!p.skipped) {
            p.skipped = true;
            passCount++;
        }
        if (passCount < attackersLimit) {
            for (int i = 1; i < players.length; i++) {
                DurakPlayer next = players[(p.index + i) % players.length];
                if (next.role == 0 && !next.skipped && next.getCardCount() > 0) {
                    currentMove = next;
                    return;
                }
            }
        }
        game.finishBout();
    }
}
