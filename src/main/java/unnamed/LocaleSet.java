/*
 * Wraps a list of locales behind one of two backends: a platform LocaleList on API 24 and later,
 * or a plain array before that. Equality, hashing and text all delegate to the backend.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleSet {
    /**
     * Built at class load with no locales, and returned for null or empty tag strings.
     */
    public static final LocaleSet EMPTY = create();
    public final LocaleSetImpl impl;

    public LocaleSet(LocaleSetImpl impl) {
        this.impl = impl;
    }

    public static LocaleSet create(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = LocaleListFactory.fromLocales(locales);
            return new LocaleSet(new PlatformLocaleSet(list));
        }
        return new LocaleSet(new LegacyLocaleSet(locales));
    }

    public static LocaleSet forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty entries, so "en,fr," yields three tags.
        String[] tags = languageTags.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < locales.length; i++) {
            int flags = LocaleCompatHelper.flags;
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        return create(locales);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocaleSet) {
            return this.impl.equals(((LocaleSet) obj).impl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }
}
