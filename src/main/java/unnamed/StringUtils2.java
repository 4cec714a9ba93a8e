package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Jid and text helpers of the messaging code, and typed Parcel writers of the binder stubs. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** "user@domain/resource" gives "user@domain". */
    public static String toBareJid(String jid) {
        return IntentFactory.getBareJid(jid);
    }

    /** "user@domain/resource" gives "user". */
    public static String getLocalPart(String jid) {
        return IntentFactory.getUserId(jid);
    }

    /** "room@domain/nick" gives "nick", or "" without a resource. */
    public static String getResource(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? "" : jid.substring(slash + 1);
    }

    /** The key of a contact or room: its lowercased bare jid. */
    public static String toRosterKey(String jid) {
        return toBareJid(jid).toLowerCase();
    }

    /** A chat name as compared: the bare jid, trimmed. */
    public static String normalize(String name) {
        return toBareJid(name.trim());
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Writes the list as a typed list (-1 for null), like aidl does. */
    public static void writeTypedList(Parcel out, List<? extends Parcelable> list) {
        if (list == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(list.size());
        for (Parcelable p : list) {
            writeTypedObject(out, p);
        }
    }

    /** Writes 1 and the object, or 0 for null, like aidl does. */
    public static void writeTypedObject(Parcel out, Parcelable p) {
        if (p == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            p.writeToParcel(out, 0);
        }
    }

    /** Logs a message under a tag (GeneralUtils.notifyConcatenated). */
    public static void emit(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
