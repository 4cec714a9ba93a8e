package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * One cashier row: type 1 gift, 2 video bonus, 3 fortune wheel, 4 bonus price, 5 special price,
 * 6 featured price, 7 plain price; price is null for the non-price rows.
 */
public final class CashierItem {
    public final int type;
    public final IPaymentSystemPrice price;
    public final int layout;
    public int iconResId;

    public CashierItem(int type, IPaymentSystemPrice price, int layout) {
        this.type = type;
        this.price = price;
        this.layout = layout;
    }
}
