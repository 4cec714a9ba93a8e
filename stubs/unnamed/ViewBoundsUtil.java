// Stand-in for an SDK-internal class renamed into unnamed (AndroidX view bounds helper).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewBoundsUtil {
    public static void applyBounds(Rect bounds, View view) { view.getHitRect(bounds); }
}
