// Stand-in for androidx.appcompat AppCompatDelegate.Api33Impl (renamed into unnamed): sets the app's locales
// on the platform LocaleManager.
package unnamed;

import android.os.LocaleList;

public final class LocaleServiceHelper {
    public static void setApplicationLocales(Object localeService, LocaleList locales) {
        ((android.app.LocaleManager) localeService).setApplicationLocales(locales);
    }
}
