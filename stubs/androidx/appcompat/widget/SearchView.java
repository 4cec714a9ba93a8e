// Stand-in for AndroidX appcompat (SearchView) with the R8-named calls the code makes: m(int) = suggestion click, n() = submit query.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void m(int position) {}
    public void n() {}
}
