package unnamed;

import java.util.Comparator;

/**
 * Cashier row orders. Kind 5 sorts prices by amount (smallest first) so the stack icons grow with
 * the amount; kind 6 is the shown order: non-price rows first, then special, featured and the
 * rest, each by amount.
 */
public final class ComparatorFactory implements Comparator<CashierItem> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    private static int amount(CashierItem item) {
        return item.price != null ? item.price.message.amount : 0;
    }

    private static int rank(CashierItem item) {
        switch (item.type) {
            case 5: return 4;
            case 6: return 5;
            case 4:
            case 7: return 6;
            default: return item.type;
        }
    }

    @Override
    public final int compare(CashierItem a, CashierItem b) {
        if (kind == 6) {
            int r = Integer.compare(rank(a), rank(b));
            if (r != 0) {
                return r;
            }
        }
        return Integer.compare(amount(a), amount(b));
    }
}
