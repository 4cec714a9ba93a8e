package unnamed;

/**
 * A seat's role mark in the bout, as DurakGameFragment sets it (0 none, 1 first attacker, 2 last
 * attacker, 3 defender).
 */
final class SeatStatus {
    /** The defender's mark, drawn with the two highest background levels. */
    static final int ACTIVE = 3;
}
