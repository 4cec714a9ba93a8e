/*
 * Refetches the first jm purchase bonus for the application's payment system name. The cache is
 * cleared first, so a request goes out whenever that name is not empty.
 */
package unnamed;

public final class RefreshFirstJmPurchaseRunnable implements Runnable {
    private ActionService owner;

    public RefreshFirstJmPurchaseRunnable(ActionService owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fetchFirstJmPurchaseInfo(
                owner.getBaseApplication().getPaymentSystemName(),
                true);
    }
}
