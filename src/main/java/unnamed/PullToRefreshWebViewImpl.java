/*
 * A WebView placed inside a PullToRefreshWebView. After the WebView's own over-scroll handling, it
 * passes each over-scroll, together with the page's vertical scroll range, to
 * AppUtils2.applyOverscroll for the container.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public final class PullToRefreshWebViewImpl extends WebView {

  public final PullToRefreshWebView pullToRefreshView;

  public PullToRefreshWebViewImpl(
      PullToRefreshWebView pullToRefreshView,
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
    this.pullToRefreshView = pullToRefreshView;
  }

  @Override
  public final boolean overScrollBy(
      int deltaX,
      int deltaY,
      int scrollX,
      int scrollY,
      int scrollRangeX,
      int scrollRangeY,
      int maxOverScrollX,
      int maxOverScrollY,
      boolean isTouchEvent) {
    boolean result =
        super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent);
    PullToRefreshBase base = this.pullToRefreshView;
    float contentHeight = (float) ((WebView) base.j).getContentHeight();
    float scale = ((WebView) base.j).getScale();
    // The range is the scaled content height minus the view's inner height, floored at 0. For
    // example, content 2,000 at scale 1.5 in a 1,000-pixel view with 10 padding top and bottom
    // gives 3,000 - 980 = 2,020.
    double diffVertical =
        Math.max(0.0d, (double) Math.floor(scale * contentHeight) - ((double) (getHeight() - getPaddingBottom() - getPaddingTop())));
    AppUtils2.applyOverscroll(
        base,
        deltaX,
        scrollX,
        deltaY,
        scrollY,
        (int) diffVertical,
        2,
        1.5f,
        isTouchEvent);
    // The platform's own result is returned, so the container call does not change what the caller
    // sees.
    return result;
  }
}
