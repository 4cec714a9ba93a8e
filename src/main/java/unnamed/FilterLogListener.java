/*
 * Filter listener that logs, under AppServiceFragment's tag, how many items remained after
 * filtering finished.
 */
package unnamed;

import android.util.Log;
import android.widget.Filter;

import com.renlano.client.android.app.activities.AppServiceFragment;

public final class FilterLogListener implements Filter.FilterListener {
    @Override
    public final void onFilterComplete(int count) {
        Log.i(AppServiceFragment.TAG, "filtering is over: " + count);
    }
}
