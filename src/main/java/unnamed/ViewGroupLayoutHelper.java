/*
 * Forwards a ViewGroup, with the flag false, to a ViewGroupDelegate that is chosen once, when the
 * class loads, from the running Android API level.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class ViewGroupLayoutHelper
 {
    private static final ViewGroupDelegate impl;

    public static void suppressLayout(ViewGroup group) {
        impl.applyToGroup(group, false);
    }

    // Picks the implementation for the running API level.
    static
     {
        // Checks run from the highest level down, so each device takes the first match. An API 19
        // device, for example, fails the 21 test and gets ExtendedBaseMessage.
        if (Build.VERSION.SDK_INT >= 21)
         {
            impl = new DefaultMessage();
        } else {
            if (Build.VERSION.SDK_INT >= 18) {
                impl = new ExtendedBaseMessage();
            } else {
                if (Build.VERSION.SDK_INT >= 14) {
                    impl = new LegacyMessageHolder();
                } else {
                    if (Build.VERSION.SDK_INT >= 11) {
                        impl = new MotionSplitSuppressor();
                    } else
                        impl = new ViewGroupDelegate();
                }
            }
        }


    }
}
