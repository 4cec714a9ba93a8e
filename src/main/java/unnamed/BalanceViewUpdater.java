package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/** Shows a changed balance in the cashier header: kind 0 the JM balance, kind 1 the chips. */
public final class BalanceViewUpdater implements Runnable {
    private final CashierActivity activity;
    private final Object balance;
    private final int kind;

    public BalanceViewUpdater(CashierActivity activity, Object balance, int kind) {
        this.activity = activity;
        this.balance = balance;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long value = ((Number) balance).longValue();
        if (kind == 0) {
            activity.setJmBalance(value);
        } else {
            activity.setChipsBalance(value);
        }
    }
}
