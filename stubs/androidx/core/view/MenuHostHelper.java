// Stand-in for AndroidX core (androidx.core.view.MenuHostHelper): no menu providers, so nothing is handled.
package androidx.core.view;

public class MenuHostHelper {
    public boolean onMenuItemSelected(android.view.MenuItem item) { return false; }
}
