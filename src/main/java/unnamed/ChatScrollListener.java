package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Scroll listener of a list; kind picks the owner. 0: the buddies list hides the keyboard of its
 * search field once the user drags; 1: a chat list drops the pending press of its touch listener.
 */
public final class ChatScrollListener implements AbsListView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ChatScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_TOUCH_SCROLL) {
            return;
        }
        if (kind == 0) {
            BuddiesFragment fragment = (BuddiesFragment) owner;
            if (fragment.filterView != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.filterView.getWindowToken(), 0);
            }
        } else {
            ((TouchClickListener) owner).pressed = false;
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
