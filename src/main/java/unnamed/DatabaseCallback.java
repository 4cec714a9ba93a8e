package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Small holder used in several places; kind picks the use. 8: a list of sections (items, with a
 * cache dropped on change); 11: one value in a chain (value, next); 29: the smile picker of a chat
 * editor (owner: the activity); 2: the result of a jackpot spin (owner, arg: the balance); a tag
 * alone: a logger.
 */
public final class DatabaseCallback {
    public final int kind;
    public final Object owner;
    public Object arg;
    public List items;
    public Object cache;
    public DatabaseCallback next;
    public Object value;
    public String tag;

    public DatabaseCallback(int kind, boolean unused) {
        this.kind = kind;
        this.owner = null;
    }

    public DatabaseCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public DatabaseCallback(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public DatabaseCallback(String tag) {
        this.kind = -1;
        this.owner = null;
        this.tag = tag;
    }

    public final void log(String subTag, String format, int level, Object... args) {
        Log.d(tag + "/" + subTag, args.length == 0 ? format : String.format(format, args));
    }
}
