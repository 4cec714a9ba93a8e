package unnamed;

/**
 * One cashier row. type picks the binding and view type, layoutRes the inflated layout, and price
 * the offer.
 */
public final class CashItem {

    public CashItem(int i, ProductPrice productprice, int j) {
        type = i;
        price = productprice;
        layoutRes = j;
    }

    public int backgroundRes;
    public int type;
    public ProductPrice price;

    int layoutRes;
}
