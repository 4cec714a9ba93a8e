/*
 * Plain mutable holder of counters, limits, a timestamp and a list, with no behavior.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class SessionStats {
    public int count;
    public int flags;
    public long lastSeen;
    public List entries;
    public int limit;
    public Date timestamp;
    public int index;
    public int size;
}
