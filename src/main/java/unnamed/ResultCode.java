/*
 * Lists ten server result codes numbered 1 to 10 in declaration order. getNumber gives the wire
 * number and forNumber maps it back.
 */
package unnamed;

/**
 * Коды ошибок, используемые сервером.
 */
public enum ResultCode
        implements csu
{
    OK(1),
    /**
     * The hex literals 0x2 to 0x9 are plain 2 to 9, so the numbers run from 1 to 10 without gaps.
     */
    USER_NOT_AUTHENTICATED(0x2),
    USER_NOT_FOUND(0x3),
    SERVICE_UNAVAILABLE(0x4),
    OPERATION_ERROR(0x5),
    CANNOT_TURN_FORTUNE_WHEEL(0x6),
    GIFT_UNAVAILABLE(0x7),
    GIFT_NOT_READY(0x8),
    FIRST_PURCHASE_BONUS_UNAVAILABLE(0x9),
    /** Number 10 chosen here (the goods purchase reply PurchaseResultHandler checks). */
    NOT_ENOUGH_MONEY(10);
    
    static {
        // Creates one adapter during class initialization; the reference is not stored.
        new ResultCodeAdapter();
    }

    /**
     * Fixed at construction; Result sends it as the value of field 1.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }
    /**
     * Returns null for 0, negatives and anything above 10, and Result then leaves its code unset.
     */
    public static ResultCode forNumber(int value)
    {
        ResultCode ret = null;
        // Each case maps one number to the constant declared with it, and the last case needs no
        // break because it ends the switch.
        switch (value)
        {
        case 1:
            ret = OK;
            break;
        case 2:
            ret = USER_NOT_AUTHENTICATED;
            break;
        case 3:
            ret = USER_NOT_FOUND;
            break;
        case 4:
            ret = SERVICE_UNAVAILABLE;
            break;
        case 5:
            ret = OPERATION_ERROR;
            break;
        case 6:
            ret = CANNOT_TURN_FORTUNE_WHEEL;
            break;
        case 7:
            ret = GIFT_UNAVAILABLE;
            break;
        case 8:
            ret = GIFT_NOT_READY;
            break;
        case 9:
            ret = FIRST_PURCHASE_BONUS_UNAVAILABLE;
            break;
        case 10:
            ret = NOT_ENOUGH_MONEY;
        }
        return ret;
    }

    private ResultCode(int aNumber) {
        number = aNumber;
    }
}
