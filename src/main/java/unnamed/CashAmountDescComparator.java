/*
 * Compares CashItem objects by price.amountWithBonus with the arguments to AppUtils.compare
 * swapped, giving the reverse of CashAmountAscComparator's order.
 */
package unnamed;

import java.util.Comparator;

public final class CashAmountDescComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj1) {
        CashItem cashitem = (CashItem)obj;
        CashItem cashitem1 = (CashItem)obj1;
        return AppUtils.compare(cashitem1.price.amountWithBonus, cashitem.price.amountWithBonus);
    }
}
