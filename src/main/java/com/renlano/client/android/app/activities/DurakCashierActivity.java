/*
 * Sets up the cashier with a single chips-buying tab and posts a CashierRunnable to run after
 * setup. Its fragment supplies its own item comparator and moves stack icon lookups one index
 * along.
 */
package com.renlano.client.android.app.activities;

import unnamed.CashierRunnable;
import android.os.Bundle;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Comparator;

import unnamed.ComparatorFactory;

public class DurakCashierActivity extends CashierActivity {

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        // Starts from a copy of the saved state and adds the currency name for the tab's content.
        Bundle extraBuyBundle = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
        extraBuyBundle.putString("contentName", getString(R.string.cashier_chips_currency_name));
        addFragmentTab("", "tab_buy_chips", DurakBuyChipsFragment.class, extraBuyBundle);
        // Posted to the handler, so it runs after initTabs returns rather than inside it.
        handler.post(new CashierRunnable(this));
    }

    public static class DurakBuyChipsFragment extends BuyJagMoneyFragment {

        @Override
        public final Comparator newItemComparator() {
            return new ComparatorFactory(5);
        }

        @Override
        public final int getStackIcon(int bonusIndex) {
            // Shifts the index by one: bonus 0 gets the superclass icon for 1, bonus 1 gets the
            // icon for 2, and so on.
            return super.getStackIcon(bonusIndex + 1);
        }
    }

}
