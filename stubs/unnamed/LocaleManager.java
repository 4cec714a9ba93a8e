// Stand-in for androidx.appcompat AppCompatDelegate's static per-app locale state (renamed into unnamed):
// there is no tracked activity here, so no platform locale service is found and applying the requested
// locales only makes the first one the process default.
package unnamed;

import java.util.Locale;

public final class LocaleManager {
    public static final Object lock = new Object();
    public static LocaleTag requestedLocales;

    public static Object getLocaleService() {
        return null;
    }

    public static void applyLocalesToActivities() {
        if (requestedLocales != null && !requestedLocales.impl.isEmpty()) {
            Locale.setDefault(requestedLocales.impl.get(0));
        }
    }
}
