package unnamed;

import android.util.Log;
import android.widget.Filter;

/** Logs how many cash tables are shown after the list was filtered. */
public final class TablesFilterListener implements Filter.FilterListener {
    @Override
    public final void onFilterComplete(int count) {
        Log.d(TablesListAdapter.TAG5, "tables shown: " + count);
    }
}
