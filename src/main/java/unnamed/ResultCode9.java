/*
 * Lists the result codes a ResultHeader can carry, each tied to a fixed wire number from 1 to 8
 * that getNumber returns and fromNumber maps back.
 */
package unnamed;

public enum ResultCode9 implements ProtoEnum {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    CATEGORY_NOT_FOUND(3),
    GOODS_NOT_FOUND(4),
    NOT_ENOUGH_MONEY(5),
    USER_NOT_FOUND(6),
    REQUIRE_HIGHER_VIP_LEVEL(7),
    GIFT_FORBIDDEN(8);

    @Override
    public final int getNumber() {
        return number;
    }

    private final int number;

    static {
        new ResultCodeVerifier();
    }

    /**
     * Numbers outside 1 to 8, including 0 and negatives, return null instead of throwing, and
     * ResultHeader then ignores the value.
     */
    public static ResultCode9 fromNumber(int value) {
        switch (value) {
            case 1: {
                return OK;
            }
            case 2: {
                return USER_NOT_AUTHENTICATED;
            }
            case 3: {
                return CATEGORY_NOT_FOUND;
            }
            case 4: {
                return GOODS_NOT_FOUND;
            }
            case 5: {
                return NOT_ENOUGH_MONEY;
            }
            case 6: {
                return USER_NOT_FOUND;
            }
            case 7: {
                return REQUIRE_HIGHER_VIP_LEVEL;
            }
            case 8: {
                return GIFT_FORBIDDEN;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Stores the wire number; the numbers on the constants and the cases in fromNumber have to
     * stay in step.
     */
    private ResultCode9(int value) {
        number = value;
    }

}
