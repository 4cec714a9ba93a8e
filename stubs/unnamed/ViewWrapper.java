// Stand-in for an SDK-internal class renamed into unnamed (an SDK holder of a view to detach).
package unnamed;

import android.view.View;

public class ViewWrapper {
    public View view;
}
