// Stand-in for the pull-to-refresh library's PullToRefreshBase, with the R8 names the code uses: e() orientation,
// h mode, j refreshable view, k() refreshing, o overscroll enabled, t(int) header scroll, u(boolean[], int) set state,
// v state (1 reset, 2 pull, 3 release, 4 refreshing, 5 manual refreshing, 6 overscrolling). A plain version: the
// wrapped view fills it; pulling down from the top past a third of the height and letting go refreshes.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import unnamed.PullToRefreshListener;
import unnamed.RefreshMode;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Orientation { VERTICAL, HORIZONTAL }

    public final T j;
    public RefreshMode h = RefreshMode.PULL_FROM_START;
    public boolean o = true;
    public int v = 1;
    private PullToRefreshListener<T> listener;
    private float downY;
    private boolean pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        j = createRefreshableView(context, attrs);
        addView(j, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public Orientation e() { return Orientation.VERTICAL; }
    public final boolean k() { return v == 4 || v == 5; }
    public final void t(int value) { scrollTo(0, value); }
    public final void setOnRefreshListener(PullToRefreshListener<T> l) { listener = l; }
    public final void onRefreshComplete() { if (k()) u(new boolean[0], 1); }

    public final void u(boolean[] params, int state) {
        v = state;
        if (state == 1) scrollTo(0, 0);
        else if (state == 4 || state == 5) {
            scrollTo(0, 0);
            if (listener != null) listener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!h.allowsPullFromStart() || k()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) { downY = ev.getY(); pulling = false; }
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 24 && !j.canScrollVertically(-1)) pulling = true;
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                v = dy > getHeight() / 3f ? 3 : 2;
                t((int) -Math.max(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                u(new boolean[0], v == 3 ? 4 : 1);
                return true;
        }
        return true;
    }
}
