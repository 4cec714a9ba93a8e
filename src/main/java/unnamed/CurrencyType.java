/*
 * Lists the two purchase currencies with wire numbers 1 and 2, mapped both ways by getNumber and
 * forNumber.
 */
package unnamed;

/**
 * Валюта.
 */
public enum  CurrencyType
        implements csu
{
    JM(1),
    CHIPS(2);
    
    static {
        // Creates one adapter instance during class initialization and discards it.
        new CurrencyTypeAdapter();
    }
    
    private final int number;
    @Override
    public final int getNumber() {
        return this.number;
    }
    /**
     * Returns null for every value other than 1 and 2, and the parsing messages treat that as
     * absent.
     */
    public static CurrencyType forNumber(int value)
    {
        CurrencyType ret = null;
        switch (value)
        {
            case 1:
                ret = JM;
                break;
            case 2:
                ret = CHIPS;
        }
        return ret;
    }
    
    private CurrencyType(int aNumber) {
        number = aNumber;
    }
}
