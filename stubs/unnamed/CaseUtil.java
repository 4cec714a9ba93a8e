// Stand-in for an SDK-internal class renamed into unnamed (media3 Util.toUpperInvariant).
package unnamed;

import java.util.Locale;

public final class CaseUtil {
    public static String toUpperInvariant(String text) { return text == null ? null : text.toUpperCase(Locale.US); }
}
