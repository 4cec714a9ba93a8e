/*
 * Collects unrelated static helpers. They cover exception-guarded callback delivery, subtitle cue
 * collection, view visibility mapping and removal, gravity and format-support bit tests, and
 * billing result building. Others handle string concatenation, SVG unit and tag lookup, and small
 * integer arithmetic. The class has no fields, so the helpers share no state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingResult;

import j$.util.Objects;

import java.util.Map;

import org.xml.sax.Attributes;

public abstract class GeneralUtils {

    /**
     * A failure in onResult is passed to onError, and a failure inside onError is swallowed, so
     * this method never throws out of either callback.
     */
    public static void deliverResult(Callback2 callback, Object result) {
        try {
            callback.onResult(result);
        } catch (Throwable error) {
            try {
                callback.onError(error);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Parses bytes 0 to length of the array with ALL_CUES. A CueCollector in mode 0 adds each cue
     * to the list builder, and the built list is wrapped in a CueSubtitle after parse returns.
     */
    public static CueSubtitle collectResponse(CueParser parser, byte[] key, int length) {
        ListBuilder future = ListFactory.builder();
        parser.parse(key, 0, length, ParseOptions.ALL_CUES, new CueCollector(future, 0));
        return new CueSubtitle(future.build());
    }

    /**
     * Mirrors collectResponse for the legacy parser, using the legacy options and a CueCollector
     * in mode 1.
     */
    public static LegacyCueSubtitle collectByteStream(LegacyCueParser parser, byte[] key, int length) {
        ListBuilder future = ListFactory.builder();
        parser.parse(key, 0, length, ParseOptions.ALL_CUES_LEGACY, new CueCollector(future, 1));
        return new LegacyCueSubtitle(future.build());
    }

    /**
     * Uses the same guard as deliverResult: an onComplete failure goes to onError, and a failure
     * there is swallowed.
     */
    public static void finishSafely(TaskCallback callback) {
        try {
            callback.onComplete();
        } catch (Throwable error) {
            try {
                callback.onError(error);
            } catch (Throwable unused) {
            }
        }
    }

    // State 0 removes the view from its parent, 1..3 make it visible, gone or invisible.
    public static final void applyVisibility(int visibilityState, View widget) {
        // The state is first turned into an ordinal by EnumSupport. Ordinals outside 0 through 3
        // change nothing.
        int state = EnumSupport.ordinal(visibilityState);
        switch (state) {
            case 0:
                ViewGroup parent = (ViewGroup) widget.getParent();
                if (parent != null) {
                    // The toString calls run only when FragmentManager verbose logging is on, and
                    // their results are discarded.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        widget.toString();
                        parent.toString();
                    }
                    // A view without a parent is left untouched.
                    parent.removeView(widget);
                }
                break;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(widget);
                }
                widget.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(widget);
                }
                widget.setVisibility(View.GONE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(widget);
                }
                widget.setVisibility(View.INVISIBLE);
                break;

        }
    }

    /**
     * Maps View.VISIBLE to 2, GONE to 3 and INVISIBLE to 4. Any other value is passed to
     * Errors.illegalArgument with a message such as "Unknown visibility 7", and 0 is returned if
     * that call returns.
     */
    public static int convertVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            return 2;
        }
        if (visibility != View.INVISIBLE) {
            if (visibility != View.GONE) {
                Errors.illegalArgument(concatWithInt(visibility, "Unknown visibility "));
                return 0;
            }
            return 3;
        }
        return 4;
    }

    public static int getVisibilityState(View view) {
        // A VISIBLE view at alpha 0 is reported as 4, the same as INVISIBLE. Every other view is
        // mapped by convertVisibility, so alpha 0 with GONE still gives 3.
        return (view.getAlpha() != 0.0f || view.getVisibility() != View.VISIBLE) ? convertVisibility(view.getVisibility()) : 4;
    }

    /**
     * Maps 1 through 6 to 0, 1, 2, 8, 9 and 16. Any other input throws a NullPointerException
     * through throw null.
     */
    public static int mapSpecFlags(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 8;
            case 5:
                return 9;
            case 6:
                return 16;
            default:
                throw null;
        }
    }

    public static boolean isEndGravity(int gravityFlags, boolean rightToLeft) {
        // Only the low three bits count. A value of 4 is always an end gravity, while 3 counts
        // only when rightToLeft is set; for example 0x13 gives 3, which is true only for
        // right-to-left.
        int gravity = gravityFlags & 7;
        if (gravity == 4) {
            return true;
        }
        return rightToLeft && gravity == 3;
    }

    public static int dpToPixels(float dp) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp);
    }

    public static int scaleAndOffset(int length, int factor, int divisor, int offset) {
        // Integer division truncates before the offset is added: (10 * 3) / 4 + 1 is 8. A divisor
        // of 0 throws ArithmeticException, and a large product wraps on int overflow.
        return (length * factor) / divisor + offset;
    }

    public static int hashWithOffset(Map map, int offset, int multiplier) {
        // The sum and product wrap on int overflow instead of failing.
        return (map.hashCode() + offset) * multiplier;
    }

    public static int getLocalNameOrdinal(Attributes attributes, int index) {
        // Looks up the local name of the attribute at index with SvgTag.fromName and returns that
        // constant's ordinal.
        return SvgTag.fromName(attributes.getLocalName(index)).ordinal();
    }

    /**
     * A format is usable when its support level is HANDLED (4), or EXCEEDS_CAPABILITIES (3) when
     * that is allowed. Only the low three bits hold the level.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int level = formatSupport & 7;
        return level == 4 || (allowExceedsCapabilities && level == 3);
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder billingResultBuilder = BillingResult.newBuilder();
        billingResultBuilder.setResponseCode(responseCode);
        billingResultBuilder.setDebugMessage(debugMessage);
        return billingResultBuilder.build();
    }

    /**
     * Appends mediaPeriodId, start, supportAPICalled and supportStart, in that order, to the given
     * builder. It returns the builder's entire content, including any earlier text; "a", 1, "b", 2
     * on an empty builder give "a1b2".
     */
    public static String appendFormatted(int start, int supportStart, String mediaPeriodId, String supportAPICalled, StringBuilder stringBuilder) {
        stringBuilder.append(mediaPeriodId);
        stringBuilder.append(start);
        stringBuilder.append(supportAPICalled);
        stringBuilder.append(supportStart);
        return stringBuilder.toString();
    }

    public static String concatWithInt(int value, String prefix) {
        // The prefix comes first, so 7 with "Unknown visibility " gives "Unknown visibility 7".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithClass(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static StringBuilder newConcatBuilder(String initialString, String additionalString) {
        // Returns the builder instead of a String so callers can keep appending.
        return new StringBuilder().append(initialString).append(additionalString);
    }

    public static void notifyConcatenated(String messageStart, String messageEnd, String tag) {
        // The tag is the first argument to emit, and the two message parts joined are the second.
        StringUtils2.emit(tag, new StringBuilder(messageStart).append(messageEnd).toString());
    }

    public static int computeLinear(int a, int b, int c, int d) {
        // For example, 2, 3, 4 and 5 give 2 * 3 + 4 + 5 = 15.
        return a * b + c + d;
    }

    public static int parseUnitType(String unit) {
        // Only exact, case-sensitive names map to 1 through 9, so "PX" is unknown. An unknown name
        // goes to Errors.illegalArgument and null goes to Diagnostics.nullPointer, and 0 is
        // returned if either of those calls returns.
        if (unit != null) {
            if (unit.equals("px")) {
                return 1;
            }
            if (unit.equals("em")) {
                return 2;
            }
            if (unit.equals("ex")) {
                return 3;
            }
            if (unit.equals("in")) {
                return 4;
            }
            if (unit.equals("cm")) {
                return 5;
            }
            if (unit.equals("mm")) {
                return 6;
            }
            if (unit.equals("pt")) {
                return 7;
            }
            if (unit.equals("pc")) {
                return 8;
            }
            if (unit.equals("percent")) {
                return 9;
            }
            Errors.illegalArgument("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(unit));
        } else {
            Diagnostics.nullPointer("Name is null");
        }
        return 0;
    }

    public static int combineFlags(int a, int b, int c, int d) {
        // Bit 128 is always set, so 1, 2, 4 and 8 give 143.
        return a | b | c | 128 | d;
    }

    public static int mergeFlags(int a, int b, int c, int d) {
        // Gives the same result as combineFlags for the same arguments.
        return a | b | c | 128 | d;
    }

    public static boolean isEndGravityAlt(int gravity, boolean rightToLeft) {
        // Applies the same low-three-bit test as isEndGravity.
        int value = (gravity & 7);
        return value == 4 || (rightToLeft && value == 3);
    }
}
