// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items in one row or one column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;
    private final int orientation;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        int x = rv.getPaddingLeft(), y = rv.getPaddingTop(), w = 0, h = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) c.getLayoutParams();
            int ws = orientation == VERTICAL ? ViewGroup.getChildMeasureSpec(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight(), p.width)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hs = orientation == HORIZONTAL ? ViewGroup.getChildMeasureSpec(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom(), p.height)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (orientation == VERTICAL && p.width == ViewGroup.LayoutParams.WRAP_CONTENT) ws = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            c.measure(ws, hs);
            p.x = x + p.leftMargin;
            p.y = y + p.topMargin;
            int cw = c.getMeasuredWidth() + p.leftMargin + p.rightMargin, ch = c.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            if (orientation == VERTICAL) { y += ch; h += ch; w = Math.max(w, cw); }
            else { x += cw; w += cw; h = Math.max(h, ch); }
        }
        rv.measureAs(widthSpec, heightSpec, w + rv.getPaddingLeft() + rv.getPaddingRight(), h + rv.getPaddingTop() + rv.getPaddingBottom());
    }
}
