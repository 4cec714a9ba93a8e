/*
 * Turns one money operation into display text. The net change is amount minus commission, the
 * shown balance is the balance before plus that change, and the change is coloured by its sign.
 * The date stays null until MoneyOperationsAdapter formats it on the first bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.renlano.client.android.app.R;

public final class MoneyOperationRow {
	MoneyOperation operation;
	CharSequence date;
    CharSequence balance;
    CharSequence cashChange;
    CharSequence comment;

    public MoneyOperationRow(Context context, MoneyOperation item) {
		this.operation = item;
		// Example: amount 350 and commission 500 give a change of -150.
		long change = item.amount - item.commission;
	    this.balance = String.valueOf(item.balanceBefore+change);
	    SpannableStringBuilder cashChange = new SpannableStringBuilder();
		cashChange.append(String.valueOf(change));
		Resources res = context.getResources();
		if (change > 0) {
			// A positive change gets a plus sign before the span is set, so the colour covers the
			// sign as well. A negative value already carries its minus from String.valueOf. A zero
			// change gets no sign and no colour.
			cashChange.insert(0, "+");
	        cashChange.setSpan(new ForegroundColorSpan(
	                res.getColor(R.color.money_operations_history_list_cash_change_increase_color)),
	                0,
	                cashChange.length(),
	                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (change < 0) {
	        cashChange.setSpan(new ForegroundColorSpan(
	                res.getColor(R.color.money_operations_history_list_cash_change_decrease_color)),
	                0,
	                cashChange.length(),
	                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		this.cashChange = cashChange;
		this.comment = item.comment;
	}
}
