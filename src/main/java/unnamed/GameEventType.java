package unnamed;

/**
 * Kind of a game service event (GameEvent field type): table and party events, timers, seats,
 * spectators, the tables list (TABLE_LIST_ON_*), quick game and player status. Numbers chosen
 * here, in this order.
 */
public enum GameEventType implements ProtoEnum {
    GAME_MOVE(1),
    GAME_STARTED(2),
    GAME_OVER(3),
    GAME_SESSION_STARTED(4),
    GAME_SESSION_FINISHED(5),
    MATCH_STARTED(6),
    MATCH_FINISHED(7),
    PARTY_STARTED(8),
    PARTY_FINISHED(9),
    PLAYER_GAME_OVER(10),
    QUORUM_READY(11),
    QUORUM_CANCEL(12),
    TIMER_STARTED(13),
    TIMER_STOPED(14),
    SPECTATOR_COME_UP(15),
    SPECTATOR_LEFT(16),
    SPECTATOR_SAT(17),
    SPECTATOR_SAT_OUT(18),
    SPECTATOR_STOOD_UP(19),
    SPECTATOR_IS_READY(20),
    SPECTATOR_STATUS_CHANGED(21),
    PLACE_IS_BUSY(22),
    PLACE_IS_EMPTY(23),
    BUYIN_CHANGED(24),
    REQUEST_BUYIN(25),
    REQUEST_PASSWORD(26),
    PLAYER_SESSION_PARAMETER_CHANGED(27),
    TABLE_OWNER_CHANGED(28),
    TABLE_PROFILE_CHANGED(29),
    TABLE_ACTIVATED(30),
    TABLE_DESTROYED(31),
    INVITATION_REQUEST(32),
    QUICK_GAME_FOUND(33),
    QUICK_GAME_NOT_FOUND(34),
    PLAYER_ON_TABLE(35),
    PLAYER_ON_LOBBY(36),
    TABLE_LIST_ON_TABLE_CREATE(37),
    TABLE_LIST_ON_TABLE_DESTROY(38),
    TABLE_LIST_ON_PLACE_BUSY(39),
    TABLE_LIST_ON_PLACE_EMPTY(40),
    TABLE_LIST_ON_GAME_STARTED(41),
    TABLE_LIST_ON_GAME_FINISHED(42),
    TABLE_LIST_ON_OWNER_CHANGED(43);

    private final int number;

    GameEventType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** null for a number this client does not know. */
    public static GameEventType forNumber(int number) {
        for (GameEventType t : values()) {
            if (t.number == number) {
                return t;
            }
        }
        return null;
    }
}
