package unnamed;

/**
 * Map from long keys to values, kept in two arrays sorted by key. A deleted entry keeps its slot
 * with the value DELETED until the slot is reused.
 */
public final class LongArrayMap<E> {
    public static final Object DELETED = new Object();

    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    public int size;

    public final synchronized void put(long key, E value) {
        int i = ArrayHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            long[] newKeys = new long[size * 2];
            Object[] newValues = new Object[size * 2];
            System.arraycopy(keys, 0, newKeys, 0, size);
            System.arraycopy(values, 0, newValues, 0, size);
            keys = newKeys;
            values = newValues;
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public final synchronized void delete(long key) {
        int i = ArrayHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = DELETED;
        }
    }
}
