/*
 * Checks the Shift and Alt modifiers and clears meta key state through a helper chosen once, by
 * API level, when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.KeyEvent;

public final class KeyEventCompat
{

    private static MetaStateHelper impl;

    static
    {
        // API level 11 and above get MetaStateHelperApi11, and older devices use the base
        // MetaStateHelper.
        if (Build.VERSION.SDK_INT >= 11)
        {
            impl = new MetaStateHelperApi11();
        }
        else
        {
            impl = new MetaStateHelper();
        }
    }


    public static boolean isShiftPressed(KeyEvent event)
    {
        return impl.hasModifierMatch(event.getMetaState(), KeyEvent.META_SHIFT_ON);
    }


    public static boolean isAltPressed(KeyEvent event)
    {
        return impl.hasModifierMatch(event.getMetaState(), KeyEvent.META_ALT_ON);
    }


    public static void clearMetaKeyState(KeyEvent event)
    {
        impl.handleKeyEvent(event);
    }

}
