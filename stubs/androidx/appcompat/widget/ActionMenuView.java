// Stand-in for AndroidX appcompat (ActionMenuView) with the R8 fields the code reads: w = menu-builder callback, B = item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import unnamed.MenuBuilderCallback;
import unnamed.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuBuilderCallback w;
    public MenuItemClickListener B;

    public ActionMenuView(Context context, AttributeSet attrs) { super(context, attrs); }
}
