/*
 * Callback that receives the chosen price and a pulsePoint string.
 */
package unnamed;

public interface PurchaseCallback {
    void onPurchaseSelected(ProductPrice price, String pulsePoint);
}
