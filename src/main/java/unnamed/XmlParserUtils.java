package unnamed;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility class to manage xml parsing
 */
public class XmlParserUtils {

    private XmlParserUtils() {
    }

    /** Returns false if there is no such attribute on the current tag */
    public static boolean getBooleanAttribute(XmlPullParser parser, String name) {
        // Any value other than "true", case-insensitive, gives false, as does a missing attribute.
        String value = parser.getAttributeValue(null, name);
        if (value != null) {
            try {
                return Boolean.valueOf(value).booleanValue();
            } catch (NumberFormatException e) {
                Log.w(TAG, "Can't convert value to boolean", e);
            }
        }
        return false;
    }

    /** Returns 0 if there is no such attribute on the current tag or it is not a number */
    public static int getIntAttribute(XmlPullParser parser, String name) {
        // Accepts a decimal integer with optional sign. Non-numeric or out-of-range text logs a
        // warning and gives 0: "12" gives 12 and "0x10" gives 0.
        String value = parser.getAttributeValue(null, name);
        if (value != null) {
            try {
                return Integer.valueOf(value).intValue();
            } catch (NumberFormatException e) {
                Log.w(TAG, "Can't convert value to integer", e);
            }
        }
        return 0;
    }

    /** Returns null if there is no such attribute on the current tag */
    public static String getStringAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? value : null;
    }

    /**
     * Skips entire subtree or single tag (no subtree) if currenttag has no subtag
     * 
     * The parser should be on open tag, otherwise IllegalStateException will be thrown
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Must be called on a START_TAG, and returns with the parser on the matching END_TAG.
        int eventType = parser.getEventType();
        if (eventType != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // level counts open tags, starting at 1 for the current one. For <a><b/></a>, START b
        // makes 2, END b makes 1 and END a makes 0.
        int level = 1;
        while (level != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    level--;
                    break;
                case XmlPullParser.START_TAG:
                    level++;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Searches first subtag for the tag with name {@code tag}
     * <p>
     * Traversing parser with this method can guarantee that since the next call to parser.next() it will be again on the
     * same subtreelevel as before
     *
     * @param parser
     *            xml
     * @param tag
     *            to search
     * @return boolean search result
     * @throws IOException
     * @throws XmlPullParserException
     */
    public static boolean skipToTag(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        // Scans only direct children of the current tag, skipping non-matching subtrees whole, so
        // deeper tags with the same name are not found. Returns true with the parser on the
        // matching START_TAG. Returns false on the END_TAG that closes the parent.
        int eventType = XmlPullParser.START_DOCUMENT;
        while (((eventType = parser.next()) != XmlPullParser.END_TAG)) {
            if (eventType != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals(tag)) {
                return true;
            }
            skipSubtree(parser);
        }
        return false;
    }

    private static String TAG = XmlParserUtils.class.getSimpleName();
}
