// Stand-in for a support-library internal (a host that exposes a view), renamed into unnamed.
package unnamed;

import android.view.View;

public interface ViewHost {
    View getView();
}
