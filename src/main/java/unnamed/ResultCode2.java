/*
 * Status codes numbered 1 to 49, which OperationStatus carries as field 1. Each constant stores
 * its wire number, and getNumber returns it for writing. forNumber maps a received number back to
 * a constant and returns null for anything outside 1 to 49, so callers can skip unknown codes. The
 * static block creates an ErrorCodeRegistrar when the enum class is initialised.
 */
package unnamed;

public enum ResultCode2 implements ProtoEnum {
    /**
     * Numbers start at 1 and run without gaps to 49; no constant uses 0, so forNumber(0) gives
     * null.
     */
    OK(1),
    OPERATION_ERROR(2),
    PLAYER_NOT_AUTHENTICATED(3),
    PLAYER_NOT_AUTHORIZED(4),
    GAME_MODULE_NOT_FOUND(5),
    TABLE_NOT_FOUND(6),
    TABLE_PASSWORD_INCORRECT(7),
    PLAYER_NOT_PRESENT_ON_THIS_TABLE(8),
    PLACE_NOT_FOUND(9),
    PLACE_IS_BUSY(10),
    PLAYER_ALREADY_SIT(11),
    PROFILE_NOT_CHANGED_WHEN_PARTY_IS_STARTED(12),
    PLAYER_NOT_OWNER_OF_THIS_TABLE(13),
    PLAYER_NOT_PLAY_THIS_GAME(14),
    GAME_MOVE_INVALID(15),
    PLAYER_NOT_SIT_ON_PLACE(16),
    ERROR_RECOVER_GAME(17),
    GAME_NOT_FOUND(18),
    MIN_QUORUM_NOT_REACHED(19),
    PLAYER_NOT_FOUND(20),
    TABLE_CREATE_ERROR(21),
    ALREADY_INVITED_USER(22),
    PROFILE_NOT_CHANGE_WHEN_REDUCE_PLACES(23),
    INVITATION_NOT_FOUND(24),
    ALREADY_KICKED_USER(25),
    KICKED_USER_PLAYING(26),
    PLAYER_KICKED_FROM_TABLE(27),
    PLAYER_NOT_INVITED_TO_TABLE(28),
    ADD_BUYIN_ERROR(29),
    NOT_ENOUGH_CASH(30),
    ADD_BUYIN_TOO_SMALL(31),
    ADD_BUYIN_TOO_BIG(32),
    SIT_ONLY_IN_SITOUT(33),
    PROFILE_IS_INVALID(34),
    SITOUT_NOT_ALLOWED(35),
    NOT_CHANGE_SITOUT_IN_GAME(36),
    SERVICE_STOPPED(37),
    ADD_BUYIN_NOT_ALLOWED(38),
    NOT_STANDUP_IN_GAME(39),
    QUICK_GAME_IS_NOT_AVAILABLE(40),
    VIP_REQUIRED(41),
    FORBIDDEN_TO_GUEST(42),
    KICK_IS_FORBIDDEN(43),
    TABLE_IS_ACTIVATING(44),
    INVITED_ALREADY_ON_TABLE(45),
    PLACE_WAITING_QUEUE_IS_FULL(46),
    INVITATION_FORBID_BY_USER_PRIVACY(47),
    USER_RELIABILITY_IS_LOW(48),
    INVITED_NOT_IN_GAME(49);
    
    /**
     * The wire value is separate from ordinal(): OK has ordinal 0 but number 1, so encoding must
     * go through getNumber.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * An explicit switch maps each number to its constant; an out-of-range input such as 0, -1 or
     * 50 falls to default and yields null, whereas indexing values() with value - 1 would throw
     * instead.
     */
    public static ResultCode2 forNumber(int value) {
        switch (value) {
            case 1:
                return OK;
            case 2:
                return OPERATION_ERROR;
            case 3:
                return PLAYER_NOT_AUTHENTICATED;
            case 4:
                return PLAYER_NOT_AUTHORIZED;
            case 5:
                return GAME_MODULE_NOT_FOUND;
            case 6:
                return TABLE_NOT_FOUND;
            case 7:
                return TABLE_PASSWORD_INCORRECT;
            case 8:
                return PLAYER_NOT_PRESENT_ON_THIS_TABLE;
            case 9:
                return PLACE_NOT_FOUND;
            case 10:
                return PLACE_IS_BUSY;
            case 11:
                return PLAYER_ALREADY_SIT;
            case 12:
                return PROFILE_NOT_CHANGED_WHEN_PARTY_IS_STARTED;
            case 13:
                return PLAYER_NOT_OWNER_OF_THIS_TABLE;
            case 14:
                return PLAYER_NOT_PLAY_THIS_GAME;
            case 15:
                return GAME_MOVE_INVALID;
            case 16:
                return PLAYER_NOT_SIT_ON_PLACE;
            case 17:
                return ERROR_RECOVER_GAME;
            case 18:
                return GAME_NOT_FOUND;
            case 19:
                return MIN_QUORUM_NOT_REACHED;
            case 20:
                return PLAYER_NOT_FOUND;
            case 21:
                return TABLE_CREATE_ERROR;
            case 22:
                return ALREADY_INVITED_USER;
            case 23:
                return PROFILE_NOT_CHANGE_WHEN_REDUCE_PLACES;
            case 24:
                return INVITATION_NOT_FOUND;
            case 25:
                return ALREADY_KICKED_USER;
            case 26:
                return KICKED_USER_PLAYING;
            case 27:
                return PLAYER_KICKED_FROM_TABLE;
            case 28:
                return PLAYER_NOT_INVITED_TO_TABLE;
            case 29:
                return ADD_BUYIN_ERROR;
            case 30:
                return NOT_ENOUGH_CASH;
            case 31:
                return ADD_BUYIN_TOO_SMALL;
            case 32:
                return ADD_BUYIN_TOO_BIG;
            case 33:
                return SIT_ONLY_IN_SITOUT;
            case 34:
                return PROFILE_IS_INVALID;
            case 35:
                return SITOUT_NOT_ALLOWED;
            case 36:
                return NOT_CHANGE_SITOUT_IN_GAME;
            case 37:
                return SERVICE_STOPPED;
            case 38:
                return ADD_BUYIN_NOT_ALLOWED;
            case 39:
                return NOT_STANDUP_IN_GAME;
            case 40:
                return QUICK_GAME_IS_NOT_AVAILABLE;
            case 41:
                return VIP_REQUIRED;
            case 42:
                return FORBIDDEN_TO_GUEST;
            case 43:
                return KICK_IS_FORBIDDEN;
            case 44:
                return TABLE_IS_ACTIVATING;
            case 45:
                return INVITED_ALREADY_ON_TABLE;
            case 46:
                return PLACE_WAITING_QUEUE_IS_FULL;
            case 47:
                return INVITATION_FORBID_BY_USER_PRIVACY;
            case 48:
                return USER_RELIABILITY_IS_LOW;
            case 49:
                return INVITED_NOT_IN_GAME;
            // Null is the signal that OperationStatus.mergeFrom checks before it stores a status.
            default:
                return null;
        }
    }

    /**
     * Stores the wire number for each constant; the constructor runs once per constant during
     * class initialisation.
     */
    private ResultCode2(int number) {
        this.number = number;
    }

    static {
        // Runs once, when ResultCode2 is first initialised; the new instance is not kept anywhere.
        new ErrorCodeRegistrar();
    }
}
