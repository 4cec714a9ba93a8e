/*
 * Forwards accessibility calls to a helper chosen once by API level. The static block stores in b
 * an instance of dl on API 16 and up, dj on API 14 and 15, and dk below that, then stores b.a() in
 * c. Every public method, static or not, passes c as its first argument to b, followed by its own
 * arguments. The constructor stores b.a(this) in a for each instance. Because b is set during
 * class loading, every call already sees the chosen helper.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat
{

    private static dk b;
    private static final Object c;
    final Object a;

    public AccessibilityDelegateCompat()
    {
        a = b.a(this);
    }

    public static void a(View view, int i)
    {
        b.a(c, view, i);
    }

    public static void a(View view, AccessibilityEvent accessibilityevent)
    {
        b.d(c, view, accessibilityevent);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        return b.a(c, view, accessibilityevent);
    }

    public static void c(View view, AccessibilityEvent accessibilityevent)
    {
        b.c(c, view, accessibilityevent);
    }

    public void d(View view, AccessibilityEvent accessibilityevent)
    {
        b.b(c, view, accessibilityevent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, gq info)
    {
        b.a(c, view, info);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewgroup, View view, AccessibilityEvent accessibilityevent)
    {
        return b.a(c, viewgroup, view, accessibilityevent);
    }

    public static gy getAccessibilityNodeProvider(View view)
    {
        return b.a(c, view);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle)
    {
        return b.a(c, view, i, bundle);
    }

    static 
    {
        // The higher check comes first, so API 16 and up never falls into the 14 branch.
        if(Build.VERSION.SDK_INT >= 16)
            b = new dl();
        else
        if(Build.VERSION.SDK_INT >= 14)
            b = new dj();
        else
            b = new dk();
        // c is taken from b only after one of the branches has assigned b, so this line has to
        // stay after them.
        c = b.a();
    }
}
