/*
 * Picks one factory installer by API level, once at class load, and routes every applyFactory call
 * to it: FactoryInstaller from Lollipop, HoneycombFactoryInstaller from Honeycomb, and
 * InflaterFactoryInstaller below that.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;

public final class LayoutInflaterHelper {
    private static InflaterFactoryInstaller impl;

    static {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new FactoryInstaller();
        } else if (version >= Build.VERSION_CODES.HONEYCOMB) {
            impl = new HoneycombFactoryInstaller();
        } else {
            impl = new InflaterFactoryInstaller();
        }
    }

    public static void applyFactory(LayoutInflater layoutInflater, ViewFactory viewFactory) {
        impl.installFactory(layoutInflater, viewFactory);
    }
}
