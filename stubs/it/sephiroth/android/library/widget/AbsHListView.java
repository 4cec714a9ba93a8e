// Stand-in for the HListView library's it.sephiroth.android.library.widget.AbsHListView (R8 name c() = getAdapter):
// a plain horizontal list on android.widget.AdapterView. Every item is made at once and laid out in one row; a
// horizontal drag scrolls it, a tap is an item click (AdapterView.OnItemClickListener).
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public abstract class AbsHListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private int selection = -1;
    private float downX, lastX;
    private boolean dragging;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { showEmpty(); requestLayout(); invalidate(); }
        @Override public void onInvalidated() { showEmpty(); requestLayout(); invalidate(); }
    };

    /** The empty view shows instead of the list while the adapter has no items. */
    private void showEmpty() {
        View empty = getEmptyView();
        if (empty == null) return;
        boolean none = adapter == null || adapter.isEmpty();
        empty.setVisibility(none ? VISIBLE : GONE);
        setVisibility(none ? GONE : VISIBLE);
    }

    public AbsHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public ListAdapter getAdapter() { return adapter; }
    public Adapter c() { return adapter; }

    @Override
    public void setAdapter(ListAdapter a) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = a;
        if (a != null) a.registerDataSetObserver(observer);
        showEmpty();
        requestLayout();
    }

    @Override public View getSelectedView() { return selection < 0 ? null : getChildAt(selection); }
    @Override public void setSelection(int position) { selection = position; View v = getChildAt(position); if (v != null) scrollTo(Math.max(0, v.getLeft()), 0); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        removeAllViewsInLayout();
        int h = 0, w = 0;
        int n = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < n; i++) {
            View v = adapter.getView(i, null, this);
            ViewGroup.LayoutParams p = v.getLayoutParams();
            if (p == null) p = generateDefaultLayoutParams();
            addViewInLayout(v, -1, p, true);
            v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
            w += v.getMeasuredWidth();
            h = Math.max(h, v.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
            resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            v.layout(x, getPaddingTop(), x + v.getMeasuredWidth(), getPaddingTop() + v.getMeasuredHeight());
            x += v.getMeasuredWidth();
        }
    }

    private int maxScroll() {
        int right = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
        return Math.max(0, right + getPaddingRight() - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = lastX = ev.getX(); dragging = false; }
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = lastX = ev.getX(); dragging = false; return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                if (dragging) scrollTo(Math.max(0, Math.min(maxScroll(), getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    int x = (int) ev.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View v = getChildAt(i);
                        if (x >= v.getLeft() && x < v.getRight()) { performItemClick(v, i, adapter.getItemId(i)); break; }
                    }
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
