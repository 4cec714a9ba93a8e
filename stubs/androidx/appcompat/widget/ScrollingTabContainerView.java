// Stand-in for AndroidX appcompat (ScrollingTabContainerView) with the R8 field the code clears: b = pending tab selector.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable b;

    public ScrollingTabContainerView(Context context) { super(context); }
}
