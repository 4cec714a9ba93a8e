/*
 * One cashier list row: its view type, price and layout resource; backgroundRes is assigned
 * separately and stays 0 otherwise.
 */
package unnamed;

public final class CashItem {

    public CashItem(int type, ProductPrice price, int layoutRes) {
        this.type = type;
        this.price = price;
        this.layoutRes = layoutRes;
    }

    public int backgroundRes;
    public int type;
    public ProductPrice price;

    int layoutRes;
}
