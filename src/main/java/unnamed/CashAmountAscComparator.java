/*
 * Compares CashItem objects by price.amountWithBonus through AppUtils.compare, with the arguments
 * in order; any argument that is not a CashItem makes the cast throw.
 */
package unnamed;

import java.util.Comparator;

public final class CashAmountAscComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj1) {
        CashItem cashitem = (CashItem)obj;
        CashItem cashitem1 = (CashItem)obj1;
        return AppUtils.compare(cashitem.price.amountWithBonus, cashitem1.price.amountWithBonus);
    }
}
