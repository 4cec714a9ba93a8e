/*
 * Runnable that applies one cashier total, named by a string key, to CashierActivity's views when
 * run. "totaljm" and "totalchips" set the matching text view from ValueFormatter.format.
 * "totalchips" and "blockedchips" also make the refill chips tab, if it is found, refresh itself.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;

public final class CashierTotalsUpdater implements Runnable {
    private CashierActivity activity;
    private String key;
    private Object value;

    public CashierTotalsUpdater(CashierActivity a, String b, Object obj) {
        activity = a;
        key = b;
        value = obj;
    }

    @Override
    public final void run() {
        // flag marks chip keys and is cleared for any key other than totalchips or blockedchips,
        // so unknown keys change nothing.
        boolean flag = true;
        if ("totaljm".equals(key)) {
            activity.totalJmText.setText(ValueFormatter.format(value));
        } else {
            if ("totalchips".equals(key)) {
                activity.totalChipsText.setText(ValueFormatter.format(value));
            } else if (!"blockedchips".equals(key)) {
                flag = false;
            }
            // chip totals changed: let the refill tab update itself
            if (flag) {
                RefillChipsFragment fragment = (RefillChipsFragment)activity.getFragmentManager()
                        .findFragmentByTag("tab_refill_chips");
                if (fragment != null) {
                    fragment.updateChips();
                }
            }
        }
    }
}
