// Stand-in for AndroidX coordinatorlayout: CoordinatorLayout.LayoutParams as renamed by R8 into b (a = behavior).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class b extends FrameLayout.LayoutParams {
    public Object a;

    public b(Context c, AttributeSet attrs) { super(c, attrs); }
    public b(int width, int height) { super(width, height); }
}
