/*
 * Enum of eight result codes numbered 1 to 8, used by StatusReply; each constant stores its wire
 * number, and forNumber maps a number back to a constant.
 */
package unnamed;

public enum ResultCode7 implements ProtoEnum {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    ACTION_INACTIVE(3),
    CATEGORY_NOT_FOUND(4),
    CASE_ALREADY_OPENED(5),
    NOT_ENOUGH_MONEY(6),
    CASE_NOT_FOUND(7),
    ERROR_OPEN_CASE(8);

    static {
        // Creates one ResultCodeMap when the enum class initializes; the instance is not stored.
        new ResultCodeMap();
    }

    private ResultCode7(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Switches on the raw number and returns null for anything outside 1 to 8, which
     * StatusReply.mergeFrom treats as unknown and skips; for example, 4 gives CATEGORY_NOT_FOUND.
     */
    public static ResultCode7 forNumber(int value) {
        ResultCode7 result;
        switch(value) {
            case 1: {
                result = ResultCode7.OK;
                break;
            }
            case 2: {
                result = ResultCode7.USER_NOT_AUTHENTICATED;
                break;
            }
            case 3: {
                result = ResultCode7.ACTION_INACTIVE;
                break;
            }
            case 4: {
                result = ResultCode7.CATEGORY_NOT_FOUND;
                break;
            }
            case 5: {
                result = ResultCode7.CASE_ALREADY_OPENED;
                break;
            }
            case 6: {
                result = ResultCode7.NOT_ENOUGH_MONEY;
                break;
            }
            case 7: {
                result = ResultCode7.CASE_NOT_FOUND;
                break;
            }
            case 8: {
                result = ResultCode7.ERROR_OPEN_CASE;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    private final int number;
}
