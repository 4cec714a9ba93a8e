// Stand-in for androidx.core LocaleListCompat (renamed into unnamed): a list of locales by language tags.
package unnamed;

import android.os.LocaleList;

public final class LocaleTag {
    public final LocaleList impl;

    private LocaleTag(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleTag forLanguageTags(String tags) {
        return new LocaleTag(LocaleList.forLanguageTags(tags));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleTag && impl.equals(((LocaleTag) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
