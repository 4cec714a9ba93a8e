/*
 * Base adapter for table rows that uses TablesFilter and forbids direct sorting. Ordering comes
 * from the comparator field, which TablesFilter applies after each filtering, and subclasses build
 * rows through createItem.
 */
package unnamed;

import android.content.Context;
import android.widget.Filter;

import com.renlano.client.android.app.R;

import java.util.Comparator;

public abstract class TablesListAdapter<T extends IdValuePair> extends ObservableListAdapter<T> {
    public static final String TAG5 = TablesListAdapter.class.getSimpleName();
    Comparator<T> comparator;

    public TablesListAdapter(Context mContext) {
        super(mContext, R.layout.cash_tables_list_row);
    }

    @Override
    public Filter getFilter() {
       Filter f = super.getFilter();
       // When the base has no filter, a new TablesFilter is stored in the inherited filter field.
       if (f == null) {
           f = new TablesFilter(this);
           filter = f;
       }
       return f;
    }

    @Override
    public final void sort(Comparator<? super T> comparator) {
        throw new RuntimeException("not supported");
    }

    @Override
    public final Object getLock() {
        return super.getLock();
    }

    protected abstract T createItem(long tableId, ReportSummary summary);
}
