// Stand-in for the support library's android.support.v4.view.ViewPager, with the R8 field names the code reads
// (b = adapter, c = current item). A plain pager: pages sit side by side, a horizontal swipe or setCurrentItem
// moves one page, no animation.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import unnamed.eo;
import unnamed.gd;

public class ViewPager extends ViewGroup {
    public interface PageTransformer { void transformPage(View page, float position); }

    public eo b;
    public int c;
    private gd listener;
    private PageTransformer transformer;
    private int limit = 1;
    private final SparseArray<Object> items = new SparseArray<>();
    private float downX;
    private boolean dragging;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { dataSetChanged(); }
    };

    public ViewPager(Context context) { this(context, null); }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(eo adapter) {
        if (b != null) {
            b.unregisterDataSetObserver(observer);
            for (int i = 0; i < items.size(); i++) b.a(items.keyAt(i), items.valueAt(i));
            b.b();
            items.clear();
        }
        b = adapter;
        c = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public eo getAdapter() { return b; }
    public int getCurrentItem() { return c; }
    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (b == null || b.a() <= 0) return;
        item = Math.max(0, Math.min(item, b.a() - 1));
        boolean changed = item != c;
        c = item;
        populate();
        if (changed && listener != null) listener.a(item);
    }

    public void setOffscreenPageLimit(int pages) { limit = Math.max(1, pages); if (b != null) populate(); }
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer t) { transformer = t; requestLayout(); }
    public void setOnPageChangeListener(gd l) { listener = l; }

    void dataSetChanged() {
        SparseArray<Object> kept = new SparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.valueAt(i);
            int pos = b.a(item);
            if (pos == eo.POSITION_NONE) b.a(items.keyAt(i), item);
            else kept.put(pos == eo.POSITION_UNCHANGED ? items.keyAt(i) : pos, item);
        }
        items.clear();
        for (int i = 0; i < kept.size(); i++) items.put(kept.keyAt(i), kept.valueAt(i));
        populate();
    }

    private void populate() {
        int n = b.a();
        c = Math.max(0, Math.min(c, n - 1));
        for (int i = items.size() - 1; i >= 0; i--) {
            int pos = items.keyAt(i);
            if (pos >= n || Math.abs(pos - c) > limit) {
                b.a(pos, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int pos = Math.max(0, c - limit); pos < n && pos <= c + limit; pos++)
            if (items.get(pos) == null) items.put(pos, b.a(this, pos));
        if (n > 0) b.a(this, c, items.get(c));
        b.b();
        requestLayout();
        invalidate();
    }

    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) if (b.a(child, items.valueAt(i))) return items.keyAt(i);
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int btm) {
        int w = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = b == null ? -1 : positionOf(child);
            int left = getPaddingLeft() + (pos < 0 ? w * 1000 : (pos - c) * w);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            if (transformer != null && pos >= 0) transformer.transformPage(child, pos - c);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = ev.getX(); dragging = false; }
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) startDrag();
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = ev.getX(); return true;
            case MotionEvent.ACTION_MOVE: if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) startDrag(); return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float dx = ev.getX() - downX;
                    dragging = false;
                    if (Math.abs(dx) > getWidth() / 4f) setCurrentItem(dx < 0 ? c + 1 : c - 1);
                    if (listener != null) listener.b(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag() {
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) listener.b(1);
    }
}
