// Stand-in for androidx.recyclerview.widget.RecyclerView: a plain list view group that makes and binds every item
// at once and lays them out through its LayoutManager (linear or grid); no recycling, no scrolling, no animation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;
    private Adapter<?> adapter;
    private LayoutManager layout;

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setLayoutManager(LayoutManager lm) { layout = lm; if (lm != null) lm.rv = this; requestLayout(); }
    public Adapter getAdapter() { return adapter; }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.rv = null;
        adapter = a;
        if (a != null) a.rv = this;
        rebuild();
    }

    public void dispatchChildDetached(View child) {}

    public int getChildLayoutPosition(View child) { return indexOfChild(child); }

    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            h.itemView.setTag(VIEW_HOLDER_TAG, h);
            ((Adapter) adapter).onBindViewHolder(h, i);
            addView(h.itemView);
        }
    }

    void rebind(int position) {
        View v = getChildAt(position);
        if (v != null) ((Adapter) adapter).onBindViewHolder((ViewHolder) v.getTag(VIEW_HOLDER_TAG), position);
    }

    private static final int VIEW_HOLDER_TAG = 0x7e000001;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        (layout != null ? layout : new LinearLayoutManager(getContext())).measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.layout(p.x, p.y, p.x + c.getMeasuredWidth(), p.y + c.getMeasuredHeight());
        }
    }

    void measureAs(int widthSpec, int heightSpec, int w, int h) {
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends MarginLayoutParams {
        int x, y;

        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView rv;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public final void notifyDataSetChanged() { if (rv != null) rv.rebuild(); }
        public final void notifyItemChanged(int position) { if (rv != null) rv.rebind(position); }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        RecyclerView rv;

        public int getChildCount() { return rv == null ? 0 : rv.getChildCount(); }
        public View getChildAt(int index) { return rv == null ? null : rv.getChildAt(index); }
        public int getPosition(View view) { return rv == null ? NO_POSITION : rv.indexOfChild(view); }

        /** Measures the children of rv and places them (into their LayoutParams), then sets rv's size. */
        abstract void measure(RecyclerView rv, int widthSpec, int heightSpec);
    }
}
