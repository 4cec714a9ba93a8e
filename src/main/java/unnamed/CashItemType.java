package unnamed;

/**
 * The kinds of cashier rows that CashItem.type holds. They count from 1, so that CashItemAdapter's
 * view type is the kind minus one and values() gives the number of view types.
 */
public final class CashItemType {
    public static final int GIFT = 1;
    public static final int VIDEO = 2;
    public static final int BEST_DEAL = 3;
    public static final int MOST_POPULAR = 4;
    public static final int PRICE = 5;

    private static final int[] VALUES = {GIFT, VIDEO, BEST_DEAL, MOST_POPULAR, PRICE};

    public static int[] values() {
        return VALUES.clone();
    }
}
