/*
 * A horizontal scroll view that lets the platform's overscroll run first and then reports the
 * scroll to AppUtils2.applyOverscroll for the owning pull-to-refresh view. It passes the deltas,
 * positions and its horizontal scroll range along with fixed vertical and factor arguments. The
 * platform result is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshHorizontalScrollView;

public final class OverScrollHorizontalView extends HorizontalScrollView
{
	public final PullToRefreshHorizontalScrollView pullView;


	public OverScrollHorizontalView(final PullToRefreshHorizontalScrollView pullView, final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		this.pullView = pullView;
	}

	@Override
	public final boolean overScrollBy(final int deltaX, final int deltaY, final int scrollX, final int scrollY, final int scrollRangeX, final int scrollRangeY, final int maxOverScrollX, final int maxOverScrollY, final boolean isTouchEvent)
	{
		final boolean result = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
		// The range is how far the first child can scroll past the padded viewport. A 1200 px
		// child in a 500 px view with 20 px padding on each side gives 1200 - (500 - 40) = 740. A
		// missing or narrower child gives 0.
		final int scrollRange = getChildCount() > 0 ? Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight())) : 0;

		AppUtils2.applyOverscroll(this.pullView, deltaX, scrollX, deltaY, scrollY, scrollRange, 0, 1.0f, isTouchEvent);

		return result;
	}

}
