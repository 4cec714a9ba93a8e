/*
 * Runtime platform checks. isCodenameAtLeast compares the device's preview codename with a given
 * codename, and isAtLeastSdk31 combines that check with the numeric SDK level. The static block
 * runs once, when the class is first used, and registers several levels with ViewUtils2 on devices
 * at API 30 or higher.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class ApiLevelUtil {
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewUtils2.registerSdkLevel(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ViewUtils2.registerSdkLevel(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ViewUtils2.registerSdkLevel(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ViewUtils2.registerSdkLevel(1000000);
        }
    }

    /**
     * Returns false on release builds, where the codename is "REL". Only "BAKLAVA" has a rank here
     * (0), so two ranked names are always equal and give true. If just one side is ranked, the
     * result is true only when that side is the device's codename. Otherwise the upper-cased names
     * are compared as strings. Example: device "T" against "S" gives a positive compareTo, so the
     * result is true.
     */
    public static final boolean isCodenameAtLeast(String codename) {
        String prevCodename = Build.VERSION.CODENAME;
        prevCodename.getClass();
        if ("REL".equals(prevCodename)) {
            return false;
        }
        Integer prevKnownCodenameRank;
        Integer codenameRank;
        String upperCase = prevCodename.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (upperCase.equals("BAKLAVA")) {
            prevKnownCodenameRank = 0;
        } else {
            prevKnownCodenameRank = null;
        }
        String upperCase2 = codename.toUpperCase(Locale.ROOT);
        upperCase2.getClass();
        if (upperCase2.equals("BAKLAVA")) {
            codenameRank = 0;
        } else {
            codenameRank = null;
        }
        if (prevKnownCodenameRank != null && codenameRank != null) {
            if (prevKnownCodenameRank.intValue() < codenameRank.intValue()) {
                return false;
            }
        } else if (prevKnownCodenameRank != null || codenameRank != null) {
            if (prevKnownCodenameRank == null) {
                return false;
            }
        } else {
            String previous = prevCodename.toUpperCase(Locale.ROOT);
            previous.getClass();
            String knownPlaceholderCodename = codename.toUpperCase(Locale.ROOT);
            knownPlaceholderCodename.getClass();
            if (previous.compareTo(knownPlaceholderCodename) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True at SDK 31 or higher. At SDK 30 it is true only when the preview codename is at least
     * "S". Below 30 it is false.
     */
    public static final boolean isAtLeastSdk31() {
        if (Build.VERSION.SDK_INT < 31) {
            return Build.VERSION.SDK_INT >= 30 && isCodenameAtLeast("S");
        }
        return true;
    }
}
