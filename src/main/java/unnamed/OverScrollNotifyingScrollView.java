/*
 * ScrollView that runs the normal over-scroll handling first and then passes the same deltas,
 * scroll positions and its own vertical scroll range to AppUtils2.applyOverscroll with the
 * pull-to-refresh owner. The superclass's clamp result is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class OverScrollNotifyingScrollView extends ScrollView {

	public final PullToRefreshScrollView pullToRefresh;

	public OverScrollNotifyingScrollView(
		final PullToRefreshScrollView pullToRefresh,
		final Context context, final AttributeSet attributeSet
	) {
		super(context, attributeSet);
		this.pullToRefresh = pullToRefresh;
	}

	@Override
	public final boolean overScrollBy(
		final int deltaX, final int deltaY, final int scrollX, final int scrollY, final int scrollRangeX,
		final int scrollRangeY, final int maxOverScrollX, final int maxOverScrollY, final boolean isTouchEvent
	) {
		boolean clampedY = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
		// Stays 0 when the view has no child.
		int scrollRange = 0;
		if (this.getChildCount() > 0) {
			final View child = this.getChildAt(0);
			final int onlyChild = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
			// The range is the first child's height minus the view's inner height, floored at 0;
			// e.g. a 1500 px child in a 1000 px view with 20 px top and bottom padding gives 1500
			// - 960 = 540.
			scrollRange = Math.max(0, child.getHeight() - onlyChild);
		}

		AppUtils2.applyOverscroll(this.pullToRefresh, deltaX, scrollX, deltaY, scrollY, scrollRange, 0, 1.0f, isTouchEvent);
		return clampedY;
	}
}
