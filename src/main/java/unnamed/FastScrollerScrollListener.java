/*
 * On each scroll of the RecyclerView, recomputes for the attached scroller whether each axis can
 * scroll. An axis counts only when its content range exceeds the extent read from the scroller and
 * that extent is at least the scroller's minimum. For each scrollable axis it stores a position
 * and a length that scale with the visible fraction, then calls d(1) when the state is 0 or 1.
 * With neither axis scrollable it calls d(0), unless the state is already 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerScrollListener
        extends y44 {

    public final si1 scroller;

    public FastScrollerScrollListener(si1 scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        si1 fastScroller = this.scroller;
        int minimumRange = fastScroller.a;
        boolean horizontalVisible = false;
        int computeVerticalScrollRange = fastScroller.s.computeVerticalScrollRange();
        int height = fastScroller.r;
        fastScroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange;
        int computeHorizontalScrollRange = fastScroller.s.computeHorizontalScrollRange();
        int width = fastScroller.q;
        if (computeHorizontalScrollRange - width > 0 && width >= minimumRange) {
            horizontalVisible = true;
        }
        fastScroller.u = horizontalVisible;
        boolean verticalVisible = fastScroller.t;
        if (verticalVisible || horizontalVisible) {
            // Thumb position and length scale with the visible part of the content
            if (verticalVisible) {
                float f = height;
                // Example: height 1000, range 4000, offset 1000 gives position (500 + 1000) * 1000
                // / 4000 = 375 and length min(1000, 1000000 / 4000) = 250.
                fastScroller.l = (int) ((f / 2.0F + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                fastScroller.k = Math.min(height, height * height / computeVerticalScrollRange);
            }
            if (fastScroller.u) {
                float f = width;
                fastScroller.o = (int) ((f / 2.0F + computeHorizontalScrollOffset) * f / computeHorizontalScrollRange);
                fastScroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
            }
            int state = fastScroller.v;
            // States other than 0 and 1 are left as they are.
            if (state != 0 && state != 1) {
                return;
            }
            fastScroller.d(1);
            return;
        }
        if (fastScroller.v != 0) {
            fastScroller.d(0);
        }
    }
}
