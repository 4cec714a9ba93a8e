package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.util.List;

/**
 * Helpers for table parameters (named ParameterDescriptor values; a table profile keeps the table
 * parameters in items, the buy-in parameters in extras and the game-type parameters in footers)
 * and for writing typed objects to binder parcels.
 */
public final class ParamUtils {
    /** The value of the first parameter called name, or null. */
    public static ParameterValue findParam(String name, List params) {
        if (params != null) {
            for (Object o : params) {
                ParameterDescriptor param = (ParameterDescriptor) o;
                if (name.equals(param.name) && param.hasValue) {
                    return param.value;
                }
            }
        }
        return null;
    }

    /** Like findParam, but only a parameter of the given type counts. */
    public static ParameterValue findParam(ParameterMessagesContainer$ParamType type, String name, List params) {
        if (params != null) {
            for (Object o : params) {
                ParameterDescriptor param = (ParameterDescriptor) o;
                if (name.equals(param.name) && param.hasValue && param.type == type) {
                    return param.value;
                }
            }
        }
        return null;
    }

    public static Integer getIntParam(String name, List params) {
        ParameterValue v = findParam(name, params);
        return v != null ? Integer.valueOf(v.intValue) : null;
    }

    public static Long getLongParam(String name, List params) {
        ParameterValue v = findParam(name, params);
        return v != null ? Long.valueOf(v.longValue) : null;
    }

    public static String getStringParam(String name, List params) {
        ParameterValue v = findParam(name, params);
        return v != null ? v.stringValue : null;
    }

    /** The table's buy-in ("buyin"), or null when the parameters don't name one. */
    public static Long getBuyIn(List params) {
        return getLongParam("buyin", params);
    }

    /** The buy-in as text, "" when the parameters don't name one. */
    public static String getBuyinText(List params) {
        Long buyIn = getBuyIn(params);
        return buyIn != null ? String.valueOf(buyIn) : "";
    }

    /** A tournament table is marked by the BOOLEAN table parameter "tournament". */
    public static boolean isTournament(MultiPageMessage profile) {
        ParameterValue v = profile != null ? findParam(ParameterMessagesContainer$ParamType.BOOLEAN, "tournament", profile.items) : null;
        return v != null && v.boolValue;
    }

    /** Scores are kept only on tables whose BOOLEAN parameter "scoring" is true. */
    public static boolean isScoringDisabled(MultiPageMessage profile) {
        ParameterValue v = profile != null ? findParam(ParameterMessagesContainer$ParamType.BOOLEAN, "scoring", profile.items) : null;
        return v == null || !v.boolValue;
    }

    /** Writes a presence flag, then the object. */
    public static void writeTypedObject(Parcel dest, Parcelable value, int flags) {
        if (value != null) {
            dest.writeInt(1);
            value.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    /** Writes the size (-1 for null), then each element as a typed object. */
    public static void writeTypedList(Parcel dest, int flags, List list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Object o : list) {
            writeTypedObject(dest, (Parcelable) o, flags);
        }
    }

    public static Object readTypedObject(Parcel source, Parcelable.Creator creator) {
        return source.readInt() != 0 ? creator.createFromParcel(source) : null;
    }

    /** An exception no coroutine handler took: the current thread's uncaught handler gets it. */
    public static void handleUncaught(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
