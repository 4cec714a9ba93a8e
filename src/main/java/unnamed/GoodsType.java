/*
 * Maps the goods kinds GIFT and PROPERTY to wire numbers 1 and 2 and back.
 */
package unnamed;

public enum GoodsType implements ProtoEnum {
    GIFT(1),
    PROPERTY(2);

    @Override
    public final int getNumber() {
        return number;
    }

    private final int number;

    static {
        new GoodsTypeVerifier();
    }

    /**
     * Returns null for any number other than 1 or 2, and Goods and TradeInfo then leave their
     * field unset.
     */
    public static GoodsType fromNumber(int value) {
        switch (value) {
            case 1: {
                return GIFT;
            }
            case 2: {
                return PROPERTY;
            }
            default: {
                return null;
            }
        }
    }

    private GoodsType(int value) {
        number = value;
    }

}
