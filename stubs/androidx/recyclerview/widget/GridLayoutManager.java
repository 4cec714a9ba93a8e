// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid; the no-argument constructor (what
// R8 left of the app's call) gives the 12-span rows the app's span lookups are written for.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public int mSpanCount;
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager() { this(null, 12); }
    public GridLayoutManager(Context context, int spanCount) { super(context); mSpanCount = spanCount; }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight();
        int span = 0, x = rv.getPaddingLeft(), y = rv.getPaddingTop(), rowH = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            int s = Math.min(mSpanCount, mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(i));
            if (span + s > mSpanCount) { y += rowH; rowH = 0; span = 0; }
            View c = rv.getChildAt(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) c.getLayoutParams();
            int cellW = width * s / mSpanCount;
            c.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellW - p.leftMargin - p.rightMargin), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            p.x = x + width * span / mSpanCount + p.leftMargin;
            p.y = y + p.topMargin;
            rowH = Math.max(rowH, c.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            span += s;
        }
        rv.measureAs(widthSpec, heightSpec, width + rv.getPaddingLeft() + rv.getPaddingRight(), y + rowH + rv.getPaddingBottom());
    }
}
