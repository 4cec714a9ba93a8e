// Stand-in for an SDK-internal class renamed into unnamed (AppCompat ActivityRecreator's reflected stop methods): none found here.
package unnamed;

import java.lang.reflect.Method;

public final class ActivityRecreatorCompat {
    public static Method performStopWithReason, performStop;
}
