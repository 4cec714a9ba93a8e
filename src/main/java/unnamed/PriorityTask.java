/*
 * Orders queue entries so those without flag 4 come first, then by earlier time, then by lower
 * sequence; for example, equal times of 5 with sequences 1 and 2 compare as -1.
 */
package unnamed;

public final class PriorityTask extends QueueEntry implements Comparable {
    public long sequence;

    public PriorityTask(int flags) {
        super(flags);
    }

    @Override
    public int compareTo(Object o) {
        PriorityTask other = (PriorityTask) o;
        if (hasFlag(4) != other.hasFlag(4)) return !hasFlag(4) ? -1 : 1;
        long diff = time - other.time;
        if (diff == 0) {
            diff = sequence - other.sequence;
            if (diff == 0) return 0;
        }
        return diff <= 0 ? -1 : 1;
    }
}
