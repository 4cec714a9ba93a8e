/*
 * Maps int keys to objects in two parallel arrays sorted by key, searched by binary search over
 * the first size entries. Removal only marks a slot with TOMBSTONE and sets garbage. compact later
 * slides the live entries down, before any index-based read and when put needs room. An index from
 * indexOfKey therefore matches keyAt and valueAt only while no removal happens in between.
 */
package unnamed;

public final class IntSparseArray<E> implements Cloneable {
    /**
     * Set by any removal and cleared only by compact or clear, so it can stay true with no
     * tombstones left after put reuses a slot.
     */
    private boolean garbage;
    // marks a removed slot until the arrays are compacted
    private static final Object TOMBSTONE = new Object();
    private int size;
    private int keys[];
    private Object values[];

    public IntSparseArray() {
        this((byte) 0);
    }

    private IntSparseArray(byte unused) {
        garbage = false;
        int i = ArrayHelpers.idealIntArraySize(10);
        keys = new int[i];
        values = new Object[i];
        size = 0;
    }

    private IntSparseArray<E> copy() {
        IntSparseArray<E> copy = null;
        try {
            copy = (IntSparseArray<E>)super.clone();
            // The arrays are cloned so the copy and the original don't share storage; the stored
            // values themselves are shared.
            copy.keys = keys.clone();
            copy.values = values.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public final E get(int key) {
        Object value;
        int index = ArrayHelpers.binarySearch(keys, size, key);
        // A missing key, a tombstoned slot and a stored null all yield null.
        if (index < 0 || values[index] == TOMBSTONE)
            value = null;
        else
            value = (E)values[index];
        return (E)value;
    }

    public final void remove(int key) {
        int index = ArrayHelpers.binarySearch(keys, size, key);
        if (index >= 0 && values[index] != TOMBSTONE) {
            values[index] = TOMBSTONE;
            garbage = true;
        }
    }

    /**
     * index is a raw array index. removeAt does not compact first.
     */
    public final void removeAt(int index) {
        if (values[index] != TOMBSTONE) {
            values[index] = TOMBSTONE;
            garbage = true;
        }
    }

    private void compact() {
        int count;
        int liveCount;
        int keyArray[];
        Object valueArray[];

        count = size;
        liveCount = 0;
        keyArray = keys;
        valueArray = values;
        for (int k = 0; k < count; k++) {
            Object value = valueArray[k];
            if (value != TOMBSTONE) {
                // Example: keys {1,3,5} with 3 tombstoned become {1,5} and size 2; the old slot of
                // 5 is nulled so it keeps no reference.
                if (k != liveCount) {
                    keyArray[liveCount] = keyArray[k];
                    valueArray[liveCount] = value;
                    valueArray[k] = null;
                }
                liveCount++;
            }
        }

        garbage = false;
        size = liveCount;
    }

    public final void put(int key, E value) {
        int index = ArrayHelpers.binarySearch(keys, size, key);
        if (index >= 0)
            values[index] = value;
        else {
            int k;
            k = ~index;
            // A tombstoned slot at the insertion point holds a key between its neighbours, so
            // overwriting it keeps the keys sorted with no shift.
            if (k < size && values[k] == TOMBSTONE) {
                keys[k] = key;
                values[k] = value;
            } else {
                // Compaction moves entries, so the insertion point is searched again afterwards.
                if (garbage && size >= keys.length) {
                    compact();
                    k = ~ArrayHelpers.binarySearch(keys, size, key);
                }
                if (size >= keys.length) {
                    int capacity = ArrayHelpers.idealIntArraySize(size + 1);
                    int newKeys[] = new int[capacity];
                    Object newValues[] = new Object[capacity];
                    System.arraycopy(keys, 0, newKeys, 0, keys.length);
                    System.arraycopy(values, 0, newValues, 0, values.length);
                    keys = newKeys;
                    values = newValues;
                }
                // Example: keys {2,5,9}, put 7: the insertion point is 2, 9 moves to slot 3, 7
                // goes into slot 2, and size becomes 4.
                if (size - k != 0) {
                    System.arraycopy(keys, k, keys, k + 1, size - k);
                    System.arraycopy(values, k, values, k + 1, size - k);
                }
                keys[k] = key;
                values[k] = value;
                size++;
            }
        }
    }

    public final int size() {
        if (garbage)
            compact();
        return size;
    }

    public final int keyAt(int index) {
        if (garbage)
            compact();
        return keys[index];
    }

    public final E valueAt(int index) {
        if (garbage)
            compact();
        return (E) values[index];
    }

    public final int indexOfKey(int key) {
        if (garbage)
            compact();
        return ArrayHelpers.binarySearch(keys, size, key);
    }

    public final void clear() {
        int count;
        Object valueArray[];

        // Keys are left in place; only values are nulled so they can be collected, and size 0
        // hides the old keys.
        count = size;
        valueArray = values;
        for (int j = 0; j < count; j++)
            valueArray[j] = null;

        size = 0;
        garbage = false;
    }

    @Override
    public final String toString() {
        String result;
        // size() compacts first, so the loop below reads the size field with no tombstones left.
        if (size() <= 0)
            result = "{}";
        else {
            StringBuilder builder = new StringBuilder(size * 28);
            builder.append('{');
            for (int i = 0; i < size; i++) {
                if (i > 0)
                    builder.append(", ");
                builder.append(keyAt(i));
                builder.append('=');
                Object value = valueAt(i);
                // A value that is this map itself is printed as a placeholder, which avoids
                // endless recursion.
                if (value != this)
                    builder.append(value);
                else
                    builder.append("(this Map)");
            }

            builder.append('}');
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
