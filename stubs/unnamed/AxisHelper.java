// Stand-in for an SDK-internal class renamed into unnamed (RecyclerView OrientationHelper).
package unnamed;

import android.view.View;

public abstract class AxisHelper {
    public abstract int getStart(View view);
    public abstract int getEnd(View view);
    public abstract int getTotalSpace();
    public abstract int getStartAfterPadding();
}
