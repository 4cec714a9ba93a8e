/*
 * Clears the shared ClickOnTouchListener's pressed flag once the user starts dragging a list, so
 * lifting the finger after a scroll never fires a click. Scroll positions are ignored.
 */
package unnamed;

import android.widget.AbsListView;

final class ScrollStateListener implements AbsListView.OnScrollListener {
    private ClickOnTouchListener l;

    ScrollStateListener(ClickOnTouchListener l) {
        this.l = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            l.pressed = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
}
