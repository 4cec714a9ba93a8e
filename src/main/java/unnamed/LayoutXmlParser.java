package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Small pull-parser helpers for the table layout xml.
 */
public final class LayoutXmlParser {
    /** Depth of the document root. */
    public static int depth = 0;

    /** The attribute as an int; 0 when it is missing or not a number. */
    public static int readIntAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Skips the element the parser is on, children included. */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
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
}
