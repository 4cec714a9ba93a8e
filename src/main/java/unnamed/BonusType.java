/*
 * Defines two bonus kinds with the fixed numbers 1 and 2. The messages send these through
 * getNumber and read them back through forNumber.
 */
package unnamed;

/**
 * Тип бонуса.
 */
public enum  BonusType
        implements csu
{
    FIRST_PURCHASE(1),
    TODAY_PURCHASE(2);

    static {
        // Creates one adapter instance when the enum class is initialized; the reference is not
        // kept.
        new BonusTypeAdapter();
    }

    private final int number;
    @Override
    public final int getNumber() {
        return this.number;
    }
    /**
     * Returns null for any value other than 1 or 2, and the callers then leave their field unset.
     */
    public static BonusType forNumber(int value)
    {
        BonusType ret = null;
        switch (value)
        {
            case 1:
                ret = FIRST_PURCHASE;
                break;
            case 2:
                ret = TODAY_PURCHASE;
        }
        return ret;
    }

    private BonusType(int aNumber) {
        number = aNumber;
    }
}
