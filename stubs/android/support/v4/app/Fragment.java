// Stand-in for the support library's android.support.v4.app.Fragment: never attached, it has no view.
package android.support.v4.app;

import android.view.View;

public class Fragment {
    public View getView() { return null; }
}
