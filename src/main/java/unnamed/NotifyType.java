/*
 * Names three event kinds numbered 1 to 3 for NotifyMessage, converted to and from wire numbers by
 * getNumber and forNumber.
 */
package unnamed;

public enum  NotifyType
        implements csu
{
    READY(1),
    FIRST_ASSIGN(2),
    INVITER_BONUS_CHANGED(3);
    
    static {
        // Makes one adapter instance during class initialization and does not keep it.
        new NotifyTypeAdapter();
    }
    
    private final int number;
    @Override
    public final int getNumber() {
        return this.number;
    }
    /**
     * Returns null for any value outside 1 to 3, such as 0 or 4.
     */
    public static NotifyType forNumber(int value)
    {
        NotifyType ret = null;
        switch (value)
        {
            case 1:
                ret = READY;
                break;
            case 2:
                ret = FIRST_ASSIGN;
                break;
            case 3:
                ret = INVITER_BONUS_CHANGED;
        }
        return ret;
    }
    
    private NotifyType(int aNumber) {
        number = aNumber;
    }
}
