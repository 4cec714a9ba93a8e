/*
 * Maps 38 result codes to the protobuf numbers 1 to 38 and back. getNumber gives a constant's
 * number for writing, and fromNumber turns a decoded number into a constant, returning null for
 * any number outside the table. Metadata relies on both directions for its type field. Loading the
 * enum class also creates one ResultCodeConverter.
 */
package unnamed;

public enum ResultCode8 implements ProtoEnum {
    /**
     * Numbers run 1 to 38 in declaration order, so each number equals ordinal() plus one;
     * fromNumber still lists every pair by hand, so a new constant needs a matching case there or
     * it decodes as null.
     */
    OK(1),
    OPERATION_ERROR(2),
    USER_NOT_AUTHENTICATED(3),
    USER_NOT_CLUB_MEMBER(4),
    CLUB_NOT_FOUND(5),
    USER_NOT_CREATE_CLUB(6),
    USER_NOT_CLUB_OWNER(7),
    USER_NOT_CLUB_OWNER_OR_ADMIN(8),
    DESTROY_CLUB_FAILED(9),
    JOIN_NOT_ALLOWED(10),
    JOIN_CODE_DISABLED_OR_WRONG(11),
    OWNER_NOT_LEFT_CLUB(12),
    USER_ALREADY_LEFT_CLUB(13),
    USER_NOT_FOUND(14),
    USER_ALREADY_IN_CLUB(15),
    INVITE_NOT_ALLOWED(16),
    KICK_NOT_ALLOWED(17),
    CHANGE_ROLE_NOT_ALLOWED(18),
    ADD_FORUM_THREAD_NOT_ALLOWED(19),
    REMOVE_FORUM_THREAD_NOT_ALLOWED(20),
    FORUM_THREAD_NOT_FOUND(21),
    REMOVE_FORUM_POST_NOT_ALLOWED(22),
    FORUM_POST_NOT_FOUND(23),
    GAME_SYSTEM_NOT_AVALIABLE(24),
    CREATE_TABLE_FAILED(25),
    CREATE_TABLE_NOT_ALLOWED(26),
    CREATE_TOURNAMENT_FAILED(27),
    CREATE_TOURNAMENT_NOT_ALLOWED(28),
    TABLE_NOT_FOUND(29),
    REMOVE_TABLE_NOT_ALLOWED(30),
    TOURNAMENT_NOT_FOUND(31),
    REMOVE_TOURNAMENT_NOT_ALLOWED(32),
    TOURNAMENT_CANT_BE_ABORTED(33),
    CHANGE_ROLE_IMPOSSIBLE(34),
    INVITED_ALREADY_IN_CLUB(35),
    USER_WAS_KICKED(36),
    TABLE_LIMIT_REACHED(37),
    /**
     * Last constant; any number above 38 decodes to null.
     */
    TOURNAMENT_LIMIT_REACHED(38);

    /**
     * The wire number given to the constructor; it is distinct for every constant, which keeps the
     * round trip fromNumber(c.getNumber()) == c true.
     */
    private final int value;

    static {
        new ResultCodeConverter();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Example: fromNumber(15) returns USER_ALREADY_IN_CLUB, while 0, 39 or any negative value
     * falls to default and returns null, so callers must check for null.
     */
    public static ResultCode8 fromNumber(final int value) {
        // Stays null; only the default branch returns it.
        ResultCode8 result = null;
        switch (value) {
            case 1: {
                return ResultCode8.OK;
            }
            case 2: {
                return ResultCode8.OPERATION_ERROR;
            }
            case 3: {
                return ResultCode8.USER_NOT_AUTHENTICATED;
            }
            case 4: {
                return ResultCode8.USER_NOT_CLUB_MEMBER;
            }
            case 5: {
                return ResultCode8.CLUB_NOT_FOUND;
            }
            case 6: {
                return ResultCode8.USER_NOT_CREATE_CLUB;
            }
            case 7: {
                return ResultCode8.USER_NOT_CLUB_OWNER;
            }
            case 8: {
                return ResultCode8.USER_NOT_CLUB_OWNER_OR_ADMIN;
            }
            case 9: {
                return ResultCode8.DESTROY_CLUB_FAILED;
            }
            case 10: {
                return ResultCode8.JOIN_NOT_ALLOWED;
            }
            case 11: {
                return ResultCode8.JOIN_CODE_DISABLED_OR_WRONG;
            }
            case 12: {
                return ResultCode8.OWNER_NOT_LEFT_CLUB;
            }
            case 13: {
                return ResultCode8.USER_ALREADY_LEFT_CLUB;
            }
            case 14: {
                return ResultCode8.USER_NOT_FOUND;
            }
            case 15: {
                return ResultCode8.USER_ALREADY_IN_CLUB;
            }
            case 16: {
                return ResultCode8.INVITE_NOT_ALLOWED;
            }
            case 17: {
                return ResultCode8.KICK_NOT_ALLOWED;
            }
            case 18: {
                return ResultCode8.CHANGE_ROLE_NOT_ALLOWED;
            }
            case 19: {
                return ResultCode8.ADD_FORUM_THREAD_NOT_ALLOWED;
            }
            case 20: {
                return ResultCode8.REMOVE_FORUM_THREAD_NOT_ALLOWED;
            }
            case 21: {
                return ResultCode8.FORUM_THREAD_NOT_FOUND;
            }
            case 22: {
                return ResultCode8.REMOVE_FORUM_POST_NOT_ALLOWED;
            }
            case 23: {
                return ResultCode8.FORUM_POST_NOT_FOUND;
            }
            case 24: {
                return ResultCode8.GAME_SYSTEM_NOT_AVALIABLE;
            }
            case 25: {
                return ResultCode8.CREATE_TABLE_FAILED;
            }
            case 26: {
                return ResultCode8.CREATE_TABLE_NOT_ALLOWED;
            }
            case 27: {
                return ResultCode8.CREATE_TOURNAMENT_FAILED;
            }
            case 28: {
                return ResultCode8.CREATE_TOURNAMENT_NOT_ALLOWED;
            }
            case 29: {
                return ResultCode8.TABLE_NOT_FOUND;
            }
            case 30: {
                return ResultCode8.REMOVE_TABLE_NOT_ALLOWED;
            }
            case 31: {
                return ResultCode8.TOURNAMENT_NOT_FOUND;
            }
            case 32: {
                return ResultCode8.REMOVE_TOURNAMENT_NOT_ALLOWED;
            }
            case 33: {
                return ResultCode8.TOURNAMENT_CANT_BE_ABORTED;
            }
            case 34: {
                return ResultCode8.CHANGE_ROLE_IMPOSSIBLE;
            }
            case 35: {
                return ResultCode8.INVITED_ALREADY_IN_CLUB;
            }
            case 36: {
                return ResultCode8.USER_WAS_KICKED;
            }
            case 37: {
                return ResultCode8.TABLE_LIMIT_REACHED;
            }
            case 38: {
                return ResultCode8.TOURNAMENT_LIMIT_REACHED;
            }
            // Reached for every number not in 1 to 38.
            default: {
                return result;
            }
        }
    }

    /**
     * Enum constructors are private by language rule; each constant passes its number here.
     */
    private ResultCode8(final int value) {
        this.value = value;
    }
}
