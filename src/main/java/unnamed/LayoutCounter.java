/*
 * Global layout listener that increments the activity's lastTableId field on every layout pass and
 * logs the running count. Here that field serves as a layout counter, not as a table id.
 */
package unnamed;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.ActiveTablesActivity;

public final class LayoutCounter implements ViewTreeObserver.OnGlobalLayoutListener {

	private ActiveTablesActivity activity;

	/**
	 * Counts and logs the layout passes of the activity's views.
	 */
	public LayoutCounter(ActiveTablesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
        Log.d(ActiveTablesActivity.TAG, "layout triggered " + (++activity.lastTableId) + " times");
	}
}
