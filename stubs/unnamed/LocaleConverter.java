// Stand-in for an androidx.appcompat internal (renamed into unnamed): language tags to a platform LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleConverter {
    public static LocaleList toLocaleList(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
