// Stand-in for AndroidX coordinatorlayout (CoordinatorLayout) with the R8 field names the code reads: k = last insets, l = draw status-bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.InsetsSnapshot;

public class CoordinatorLayout extends FrameLayout {
    public InsetsSnapshot k;
    public boolean l;

    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public b generateLayoutParams(AttributeSet attrs) { return new b(getContext(), attrs); }

    @Override
    protected b generateDefaultLayoutParams() { return new b(b.MATCH_PARENT, b.MATCH_PARENT); }
}
