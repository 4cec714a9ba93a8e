/*
 * Scroll listener for the buddies list that drops the activity's current input focus as soon as
 * the user starts dragging the list. Scroll position updates are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesScrollListener implements AbsListView.OnScrollListener
{
    private BuddiesFragment fragment;

    public BuddiesScrollListener(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only SCROLL_STATE_TOUCH_SCROLL triggers this; fling and idle states leave focus alone.
        if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
            // Clear the current focus on touch scrolling
            View focusView = fragment.getActivity().getCurrentFocus();
            // No view may hold focus at all, and the null check avoids a NullPointerException in
            // that case.
            if (focusView != null)
                focusView.clearFocus();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }
}
