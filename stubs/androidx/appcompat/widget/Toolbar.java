// Stand-in for AndroidX appcompat (androidx.appcompat.widget.Toolbar) with the R8 fields the code reads: N = expanded-action-view presenter,
// H = menu host helper, J = menu item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    public n N;
    public androidx.core.view.MenuHostHelper H = new androidx.core.view.MenuHostHelper();
    public unnamed.ToolbarItemClickListener J;

    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
