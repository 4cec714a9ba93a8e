/*
 * Static text helpers: joining and emptiness checks, count abbreviation with kilo, million and
 * billion suffixes, time, date and distance formatting, span markup, and grouped number
 * formatting. applyStyles treats a pair of delimiters, "##" by default, as markup: the text
 * between them gets the styles and both delimiters are removed. decimalFormat is one shared
 * instance, set up in the static block with a space as the grouping separator, and both
 * formatNumber overloads use it.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;

import com.renlano.client.android.app.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class StringUtils {
    /**
     * Public and mutable, so any change made through it affects every later formatNumber call.
     */
    public static DecimalFormat decimalFormat;

    public StringUtils() {
    }

    /**
     * An empty list gives an empty string; [a, b, c] joined with ", " gives "a, b, c". Elements
     * are appended as Objects, so a null item shows as "null".
     */
    public static String join(List<?> objects, String separator) {
        StringBuilder buff = new StringBuilder();
        if (objects.size() > 0) {
            buff.append(objects.get(0));
            for (int i = 1; i < objects.size(); i++) {
                buff.append(separator).append(objects.get(i));
            }
        }
        return buff.toString();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Text made only of whitespace, such as "  ", counts as blank, because trim removes characters
     * up to the space code.
     */
    public static boolean isBlank(CharSequence s) {
        if (isEmpty(s)) {
            return true;
        }
        return s.toString().trim().length() == 0;
    }

    /**
     * Counts under 1000 come back as plain digits. Example: 1234567 with precision 1 divides by
     * 1000 twice, so exp is 2. It then formats 1.234567 with the pattern "#.#" as 1.2 and appends
     * the million abbreviation.
     */
    public static String formatCount(Context context, long count, int precision) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        int exp = 0;
        int[] resourceIds = new int[]{R.string.abbr_kilo, R.string.abbr_million, R.string.abbr_billion};
        long temp = count;
        while (temp >= 1000) {
            exp++;
            temp /= 1000;
        }
        // Precision is the maximum number of fraction digits; "#" drops trailing zeros, so 1000000
        // shows as 1 followed by its suffix.
        char[] chars = new char[precision];
        Arrays.fill(chars, '#');
        return new DecimalFormat("#." + String.valueOf(chars)).format(((double) count) / Math.pow(1000.0d, (double) exp)) + context.getResources().getString(resourceIds[exp - 1]);
    }

    /** A buy-in text abbreviated as formatCount does; a text that is no number is shown as it is. */
    public static String formatBuyin(Context context, int precision, String buyin) {
        try {
            return formatCount(context, Long.parseLong(buyin), precision);
        } catch (NumberFormatException e) {
            return buyin;
        }
    }

    /**
     * Equality comes from AppUtils.objectsEqual, and the loop stops at the first hit; an empty
     * array gives false.
     */
    public static <T> boolean contains(T[] array, T value) {
        boolean contains = false;
        for (int i = 0; i < array.length; i++) {
            if (AppUtils.objectsEqual(array[i], value)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public static String toStringOrEmpty(Object object) {
        return object == null ? "" : object.toString();
    }

    public static String nullIfEmpty(String string) {
        return isEmpty((CharSequence) string) ? null : string;
    }

    /**
     * Returns null for a null object or one whose text is empty; otherwise returns its text.
     */
    public static String toNullIfEmpty(Object object) {
        return object != null ? nullIfEmpty(object.toString()) : null;
    }

    /**
     * Minutes do not wrap at the hour: 3725000 ms gives 62:05, since the seconds come from the
     * remainder within the current minute.
     */
    public static String formatMinutesSeconds(long timeMillis) {
        return String.format("%1$02d:%2$02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(timeMillis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeMillis % 60000))});
    }

    public static String formatTime(long timeMillis) {
        // Uses the default locale's time style selected by 3 and passes the millis as a Number,
        // which DateFormat.format accepts.
        return DateFormat.getTimeInstance(3).format(Long.valueOf(timeMillis));
    }

    public static String formatDate(long timeMillis) {
        return DateFormat.getDateInstance(2).format(Long.valueOf(timeMillis));
    }

    public static CharSequence formatRelativeTime(Context context, long timeMillis) {
        // The flag word adds one of two clock-style values according to the device's 24-hour
        // setting; the 60000 argument sets the minimum resolution to one minute.
        int formatFlags = 262144 | (android.text.format.DateFormat.is24HourFormat(context) ? 128 : 64);
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), 60000, formatFlags);
    }

    /** Sets the span over the whole text when the text is a Spannable; other texts stay as they are. */
    public static void applySpan(CharSequence text, Object span) {
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(span, 0, text.length(), 0);
        }
    }

    public static CharSequence applyStyles(CharSequence text, CharacterStyle... styles) {
        return applyStyles(text, null, 0, false, styles);
    }

    /**
     * Searches the unchanged string copy but edits the builder. Each styled pair removes two
     * delimiters, so move drops by twice the delimiter length to map later string indexes onto the
     * shorter builder. Example: "a##b##c##d##" with loop styles "b" first and deletes down to
     * "abc##d##". move becomes -4, so "d" at string 9..10 maps to builder 5..6, and the final
     * result is "abcd".
     */
    public static CharSequence applyStyles(CharSequence text, String delimiter, int fromIndex, boolean loop, CharacterStyle... styles) {
        if (delimiter == null) {
            delimiter = "##";
        }
        int delimLength = delimiter.length();
        int move = 0;
        String _string = text.toString();
        int prevIndex;
        SpannableStringBuilder newSpan;
        while (true) {
            int index1 = _string.indexOf(delimiter, fromIndex);
            int index2 = _string.indexOf(delimiter, index1 + delimLength);
            // Without a complete pair, the text is returned as it is; with loop, this is also how
            // the loop ends, returning the styled builder now held in text.
            if (index1 < 0 || index2 < 0) {
                return text;
            }
            prevIndex = index1 + move;
            int newIndex = index2 + move;
            // A SpannableStringBuilder input is changed in place; any other text is copied into a
            // new builder.
            if (text instanceof SpannableStringBuilder) {
                newSpan = (SpannableStringBuilder) text;
            } else {
                newSpan = new SpannableStringBuilder(text);
            }
            for (CharacterStyle style : styles) {
                if (loop) {
                    // wrap gives each pair its own span object, since setting one span object
                    // again would move it away from the earlier range.
                    newSpan.setSpan(CharacterStyle.wrap(style), prevIndex + delimLength, newIndex, 0);
                } else {
                    newSpan.setSpan(style, prevIndex + delimLength, newIndex, 0);
                }
            }
            // The closing delimiter is deleted first so that prevIndex still points at the opening
            // delimiter for the second delete.
            newSpan.delete(newIndex, newIndex + delimLength);
            newSpan.delete(prevIndex, prevIndex + delimLength);
            move -= delimLength << 1;
            if (!loop) {
                break;
            }
            text = newSpan;
            fromIndex = index2 + delimLength;
        }
        return newSpan;
    }

    /**
     * Unlike applyStyles, this leaves the delimiter in the text and sets the first style over the
     * delimiter characters at their first occurrence. A text without the delimiter is returned
     * unchanged; styles must hold at least one entry.
     */
    public static CharSequence applyStyle(CharSequence text, String delimiter, CharacterStyle... styles) {
        if (delimiter == null) {
            delimiter = "##";
        }
        int delimLength = delimiter.length();
        int start = text.toString().indexOf(delimiter);
        if (start >= 0) {
            int styleIndex = 0;
            Spannable newSpan = text instanceof Spannable ? (Spannable) text : new SpannableStringBuilder(text);
            text = newSpan;
            // Only the first style is applied
            while (styleIndex <= 0) {
                newSpan.setSpan(styles[styleIndex], start, start + delimLength, 0);
                styleIndex++;
            }
        }
        return text;
    }

    public static String quote(Object object) {
        // Wraps the object's text in double quotes; a null object yields "null" inside the quotes,
        // because StringBuilder appends a null String that way.
        return new StringBuilder("\"").append(object == null ? null : object.toString()).append('\"').toString();
    }

    public static CharSequence formatDistance(Context context, float meters) {
        // Below 1000 the meters resource is used; from 1000 up the value is divided, so 2500
        // becomes 2.5 with the kilometers resource.
        if (meters < 1000.0f) {
            return context.getString(R.string.distance_meters, new Object[]{Float.valueOf(meters)});
        }
        return context.getString(R.string.distance_kilometers, new Object[]{Float.valueOf(meters / 1000.0f)});
    }

    /**
     * Base64-decodes the input, XORs every byte with 197 and Base64-encodes the bytes again, so
     * the output is also Base64 text. Returns null when Base64Codec rejects the input.
     */
    public static String decodeXor(String data) {
        String result = null;
        try {
            byte[] bytes = Base64Codec.decode(data);
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ 197);
            }
            result = Base64Codec.encode(bytes);
        } catch (Base64Exception e) {
        }
        return result;
    }

    public static String formatNumber(long number) {
        return decimalFormat.format(number);
    }

    public static String formatNumber(Object number) {
        return decimalFormat.format(number);
    }

    public static CharSequence formatWithIcon(Context context, int patternId, int icon, Object... args) {
        // Formats the pattern with args, then covers the first "##" in it with an icon span built
        // with 1 as its last argument.
        return applyStyle(context.getString(patternId, args), null, new CharacterStyle[]{new AlignedDrawableSpan(context, icon, 1)});
    }

    /**
     * Each zero-width space becomes a normal space with a zero-size span, so it still takes no
     * room. An Editable input is changed in place; other inputs are copied. Searching continues in
     * input, which stays aligned with result because each replacement keeps the length.
     */
    public static CharSequence replaceZeroWidthSpaces(CharSequence input) {
        int pos = TextUtils.indexOf(input, '\u200b');
        if (pos < 0) {
            return input;
        }
        Editable result;
        if (input instanceof Editable) {
            result = (Editable) input;
        } else {
            result = new SpannableStringBuilder(input);
        }
        while (pos >= 0) {
            result.replace(pos, pos + 1, " ");
            result.setSpan(new AbsoluteSizeSpan(0), pos, pos + 1, 0);
            pos = TextUtils.indexOf(input, '\u200b', pos + 1);
        }
        return result;
    }

    public static boolean containsZeroWidthSpace(CharSequence input) {
        return TextUtils.indexOf(input, '\u200b') >= 0;
    }

    static {
        // The pattern "#,###" groups digits in threes; with a space separator, 1234567 prints as
        // "1 234 567".
        StringUtils.decimalFormat = new DecimalFormat("#,###");
        DecimalFormatSymbols symbols = StringUtils.decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        StringUtils.decimalFormat.setDecimalFormatSymbols(symbols);
    }

    /** Appends value and end, and returns the builder's text. */
    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Appends value and end, and returns the builder's text. */
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** Starts a builder with prefix, value and suffix, for the caller to append more. */
    public static StringBuilder prefixedBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
