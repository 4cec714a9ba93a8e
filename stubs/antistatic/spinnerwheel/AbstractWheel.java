// Stand-in for the spinnerwheel library's AbstractWheel, with the R8 names the code uses: b current item, e cyclic,
// e() base size, f scroller, f() item size, h scrolling offset, k adapter (also viewAdapter), o changed listeners,
// p scroll listeners. A plain wheel: items drawn from the adapter around the current one, scroll() animates,
// a drag scrolls, release snaps to an item.
package antistatic.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;
import java.util.LinkedList;
import java.util.List;
import unnamed.TaggedHolder;

public abstract class AbstractWheel extends View {
    public int b;
    public boolean e;
    public int h;
    public WheelViewAdapter k, viewAdapter;
    public final WheelScroller f;
    public final List<OnWheelChangedListener> o = new LinkedList<>();
    public final List<OnWheelScrollListener> p = new LinkedList<>();
    protected int visibleItems = 4;
    private boolean scrolling;
    private float lastTouch;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { invalidate(); }
        @Override public void onInvalidated() { invalidate(); }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        f = new WheelScroller(this);
    }

    /** Whether the wheel runs along x (horizontal) rather than y. */
    abstract boolean horizontal();

    public int e() { return Math.max(1, horizontal() ? getWidth() : getHeight()); }
    public int f() { return Math.max(1, e() / Math.max(1, visibleItems)); }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (k != null) k.unregisterDataSetObserver(observer);
        k = viewAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() { return k; }
    public int getCurrentItem() { return b; }
    public void setCyclic(boolean cyclic) { e = cyclic; invalidate(); }
    public void setVisibleItems(int count) { visibleItems = count; invalidate(); }
    public void setInterpolator(Interpolator interpolator) { f.setInterpolator(interpolator); }
    public void setCurrentItem(int index) { setCurrentItem(index, false); }

    public void setCurrentItem(int index, boolean animated) {
        int n = k == null ? 0 : k.getItemsCount();
        if (n == 0) return;
        if (index < 0 || index >= n) {
            if (!e) return;
            index = ((index % n) + n) % n;
        }
        if (index == b) return;
        if (animated) { scroll(index - b, 400); return; }
        h = 0;
        int old = b;
        b = index;
        for (OnWheelChangedListener l : o) l.onChanged(this, old, b);
        invalidate();
    }

    public void scroll(int itemsToScroll, int time) {
        startScrolling();
        f.scroll(itemsToScroll * f() - h, time);
    }

    void doScroll(int delta) { new TaggedHolder(this, 0).scrollWheelBy(delta); }

    /** Snaps to the nearest item, then reports the end of scrolling. */
    void justify() {
        if (Math.abs(h) > f() / 2) doScroll(h > 0 ? f() - h : -f() - h);
        h = 0;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : p) l.onScrollingFinished(this);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : p) l.onWheelScrollStarted();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = k == null ? 0 : k.getItemsCount();
        if (n == 0) return;
        int size = f(), half = visibleItems / 2 + 1;
        int across = horizontal() ? getHeight() : getWidth();
        int center = e() / 2 - size / 2 + h;
        for (int i = -half; i <= half; i++) {
            int idx = b + i;
            if (e) idx = ((idx % n) + n) % n;
            else if (idx < 0 || idx >= n) continue;
            View v = k.getItem(idx, null, null);
            if (v == null) continue;
            int ws = MeasureSpec.makeMeasureSpec(horizontal() ? size : across, MeasureSpec.EXACTLY);
            int hs = MeasureSpec.makeMeasureSpec(horizontal() ? across : size, MeasureSpec.EXACTLY);
            v.measure(ws, hs);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            canvas.save();
            int off = center + i * size;
            canvas.translate(horizontal() ? off : 0, horizontal() ? 0 : off);
            v.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || k == null) return false;
        float pos = horizontal() ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = pos;
                f.d.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                startScrolling();
                doScroll((int) (pos - lastTouch));
                lastTouch = pos;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                justify();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
