/*
 * Binds MoneyOperationRow objects into history rows that cannot be selected. The date-time is
 * formatted once and cached in the row. The balance text gets a chip or jm icon on its left,
 * chosen by the operation's currency. The coloured change and the comment are set as the row
 * prepared them. Both icons and the Date and DateFormat pair are created once and reused for every
 * row.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.text.DateFormat;
import java.util.Date;

public final class MoneyOperationsAdapter extends ObservableListAdapter {
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    private Date date = new Date();
    private Drawable chipIcon;
    private Drawable jmIcon;

    public MoneyOperationsAdapter(Context context) {
        super(context, R.layout.money_operations_history_list_row);
        Resources res = context.getResources();
        chipIcon = res.getDrawable(R.drawable.chip);
        jmIcon   = res.getDrawable(R.drawable.jm);
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final void bindView(View row, Object viewObject, int position) {
        final MoneyOperationRow viewHolder = (MoneyOperationRow) viewObject;

        // Formatting only while date is null lets a recycled view bound to the same row object
        // reuse the cached text. operation.time is taken as epoch milliseconds.
        if (viewHolder.date == null) {
            date.setTime(viewHolder.operation.time);
            viewHolder.date = dateFormat.format(date);
        }
        ViewUtils.setTextById(row, R.id.operationDate     , viewHolder.date                                                                                                          );
        TextView balance = (TextView) row.findViewById(R.id.operationCash);
        balance.setText(viewHolder.balance);
    	// Any currency other than CHIPS, including null, shows the jm icon.
    	balance.setCompoundDrawablesWithIntrinsicBounds((viewHolder.operation.currency == CurrencyType.CHIPS ? chipIcon : jmIcon), null, null, null);
        ViewUtils.setTextById(row, R.id.operationCashChange, viewHolder.cashChange                                                                                                  );
        ViewUtils.setTextById(row, R.id.operationComment  , viewHolder.comment                                                                                                      );
        ViewUtils.setRowBackground(row, position);
    }
}
