/*
 * Implements a map on two parallel arrays instead of hash buckets: hashes keeps key hash codes
 * sorted ascending, and array keeps entry i's key at slot 2i and its value at 2i+1. Lookups
 * binary-search the hashes, then scan neighbours that share the hash for an equal key; inserts and
 * removes shift the tails with System.arraycopy. Backing arrays of capacity 4 and 8 are recycled
 * through two static free lists shared by all instances and guarded by the NameMap class lock.
 */
package unnamed;

import java.util.Map;

public class SimpleArrayMap<K, V> {

    /**
     * Free-list heads: each cached Object[] keeps the next cached array in slot 0 and its int[]
     * hashes in slot 1. The Small list holds capacity-4 pairs and the Large list capacity-8 pairs,
     * and the counters cap each list at 10.
     */
    private static Object[] cachedSmallArrays;
    private static Object[] cachedLargeArrays;
    private static int cachedLargeSize;
    private static int cachedSmallSize;

    /**
     * A negative result means absent and equals ~insertion index, which put inverts; an empty map
     * gives -1, so the insert goes to index 0.
     */
    private int indexOf(Object obj, int desiredIndex) {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int nextHighestIndex = ArrayHelpers.binarySearch(this.hashes, size, desiredIndex);
        // A negative search result means no entry has this hash and is already the insertion
        // marker; a hit may land anywhere inside a run of equal hashes.
        if (nextHighestIndex < 0 || obj.equals(this.array[nextHighestIndex << 1])) {
            return nextHighestIndex;
        }
        int end;
        // The forward scan leaves end just past the run, so a new key goes after existing keys
        // with the same hash.
        for (end = nextHighestIndex + 1; end < size && this.hashes[end] == desiredIndex;
                end++) {
            if (obj.equals(this.array[end << 1])) {
                return end;
            }
        }
        for (int i = nextHighestIndex - 1; i >= 0 && this.hashes[i] == desiredIndex; i--) {
            if (obj.equals(this.array[i << 1])) {
                return i;
            }
        }
        // Example: hashes [3,5,5,9] with a hash of 5 and no equal key at index 1 or 2 give end 3,
        // so ~3, which is -4, is returned.
        return ~end;
    }

    /**
     * Same search for a null key, which is stored under hash 0 and matched by identity with null.
     */
    private int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int nextHighestIndex = ArrayHelpers.binarySearch(this.hashes, size, 0);
        if (nextHighestIndex < 0 || this.array[nextHighestIndex << 1] == null) {
            return nextHighestIndex;
        }
        int end;
        for (end = nextHighestIndex + 1; end < size && this.hashes[end] == 0; end++) {
            if (this.array[end << 1] == null) {
                return end;
            }
        }
        for (int i = nextHighestIndex - 1; i >= 0 && this.hashes[i] == 0; i--) {
            if (this.array[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * For sizes 4 and 8 it first pops a cached pair and clears the two link slots; otherwise it
     * allocates hashes of length size and an array twice that long.
     */
    final void allocArrays(int size) {
        if (size == 8) {
            Class cls = NameMap.class;
            synchronized (cls) {
                if (cachedLargeArrays != null) {
                    Object[] array = cachedLargeArrays;
                    this.array = array;
                    cachedLargeArrays = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    cachedLargeSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (NameMap.class) {
                if (cachedSmallArrays != null) {
                    Object[] array = cachedSmallArrays;
                    this.array = array;
                    cachedSmallArrays = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    cachedSmallSize--;
                    return;
                }
            }
        }
        this.hashes = new int[size];
        this.array = new Object[(size << 1)];
    }

    /**
     * Pushes an old pair onto the matching free list only when its capacity is 4 or 8 and that
     * list holds fewer than 10; other pairs are dropped. Slots 2 through 2*size-1 are nulled so
     * cached arrays hold no keys or values, while slots 0 and 1 become the list link.
     */
    static void freeArrays(int[] hashes, Object[] array, int size) {
        int i;
        if (hashes.length == 8) {
            synchronized (NameMap.class) {
                if (cachedLargeSize < 10) {
                    array[0] = cachedLargeArrays;
                    array[1] = hashes;
                    for (i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    cachedLargeArrays = array;
                    cachedLargeSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (NameMap.class) {
                if (cachedSmallSize < 10) {
                    array[0] = cachedSmallArrays;
                    array[1] = hashes;
                    for (i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    cachedSmallArrays = array;
                    cachedSmallSize++;
                }
            }
        }
    }

    int[] hashes;
    Object[] array;
    int size;

    public SimpleArrayMap() {
        this.hashes = ArrayHelpers.EMPTY_INTS;
        this.array = ArrayHelpers.EMPTY_OBJECTS;
        this.size = 0;
    }

    public SimpleArrayMap(int capacity) {
        // A zero capacity shares the empty constants until the first put; other capacities reuse
        // cached arrays only for 4 and 8.
        if (capacity == 0) {
            this.hashes = ArrayHelpers.EMPTY_INTS;
            this.array = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    public void clear() {
        // Arrays are recycled only when entries exist, so a map that was sized but never filled
        // keeps its arrays.
        if (this.size != 0) {
            freeArrays(this.hashes, this.array, this.size);
            this.hashes = ArrayHelpers.EMPTY_INTS;
            this.array = ArrayHelpers.EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    public boolean containsKey(Object obj) {
        return indexOfKey(obj) >= 0;
    }

    public final int indexOfKey(Object obj) {
        return obj == null ? indexOfNull() : indexOf(obj, obj.hashCode());
    }

    final int indexOfValue(Object obj) {
        // Values sit in the odd slots, so this is a linear scan; slot i maps back to entry i >> 1,
        // for example slot 5 to entry 2.
        int N = this.size * 2;
        Object[] array = this.array;
        int i;
        if (obj == null) {
            for (i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (i = 1; i < N; i += 2) {
                if (obj.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    public boolean containsValue(Object obj) {
        return indexOfValue(obj) >= 0;
    }

    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) this.array[(index << 1) + 1] : null;
    }

    public final K keyAt(int index) {
        return (K) this.array[index << 1];
    }

    public final V valueAt(int index) {
        return (V) this.array[(index << 1) + 1];
    }

    public final V setValueAt(int index, V obj) {
        int index2 = (index << 1) + 1;
        Object obj2 = this.array[index2];
        this.array[index2] = obj;
        return (V) obj2;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Replaces an existing key's value and returns the old value; otherwise it inserts at the
     * reported position, keeping hashes sorted, and returns null.
     */
    public V put(K key, V value) {
        int index;
        int hash;
        if (key == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = key.hashCode();
            index = indexOf(key, hash);
        }
        if (index >= 0) {
            int index2 = (index << 1) + 1;
            V old = (V) this.array[index2];
            this.array[index2] = value;
            return old;
        } else {
            index = ~index;
            // Grows when full: from below 4 entries to capacity 4, from 4 to 8, then by half
            // again, so a full map of 8 grows to 12 and one of 12 grows to 18.
            if (this.size >= this.hashes.length) {
                int n = 4;
                if (this.size >= 8) {
                    n = this.size + (this.size >> 1);
                } else if (this.size >= 4) {
                    n = 8;
                }
                int[] obj = this.hashes;
                Object[] oarray = this.array;
                allocArrays(n);
                if (this.hashes.length > 0) {
                    System.arraycopy(obj, 0, this.hashes, 0, obj.length);
                    System.arraycopy(oarray, 0, this.array, 0, oarray.length);
                }
                // The old pair is offered to the free list with the current size so that its used
                // slots get cleared.
                freeArrays(obj, oarray, this.size);
            }
            if (index < this.size) {
                System.arraycopy(this.hashes, index, this.hashes, index + 1, this.size - index);
                System.arraycopy(this.array, index << 1, this.array, (index + 1) << 1, (this.size - index) << 1);
            }
            this.hashes[index] = hash;
            this.array[index << 1] = key;
            this.array[(index << 1) + 1] = value;
            this.size++;
            return null;
        }
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /**
     * Removes entry index and returns its value by one of three paths: reset to empty for the last
     * entry, shift in place, or copy into smaller arrays once the map is sparse.
     */
    public final V removeAt(int index) {
        V old = (V) this.array[(index << 1) + 1];
        if (this.size <= 1) {
            freeArrays(this.hashes, this.array, this.size);
            this.hashes = ArrayHelpers.EMPTY_INTS;
            this.array = ArrayHelpers.EMPTY_OBJECTS;
            this.size = 0;
        } else if (this.hashes.length <= 8 || this.size >= this.hashes.length / 3) {
            this.size--;
            if (index < this.size) {
                System.arraycopy(this.hashes, index + 1, this.hashes, index, this.size
                        - index);
                System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (this.size - index) << 1);
            }
            this.array[this.size << 1] = null;
            this.array[(this.size << 1) + 1] = null;
        } else {
            // Shrinks to half again the current count, never below 8: 7 entries out of 24 give 8,
            // and 12 out of 40 give 18.
            int n = 8;
            if (this.size > 8) {
                n = this.size + (this.size >> 1);
            }
            int[] ohashes = this.hashes;
            Object[] oarray = this.array;
            allocArrays(n);
            this.size--;
            if (index > 0) {
                System.arraycopy(ohashes, 0, this.hashes, 0, index);
                System.arraycopy(oarray, 0, this.array, 0, index << 1);
            }
            if (index < this.size) {
                System.arraycopy(ohashes, index + 1, this.hashes, index,
                        this.size - index);
                System.arraycopy(oarray, (index + 1) << 1, this.array, index << 1,
                        (this.size - index) << 1);
            }
        }
        return old;
    }

    public int size() {
        return this.size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only a java.util.Map can compare equal; a null value matches only when the other map
        // holds that key with null.
        if (object instanceof Map) {
            Map<K, V> map = (Map<K, V>) object;
            if (size() != map.size()) {
                return false;
            }
            for (int i = 0; i < this.size; i++) {
                try {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                } catch (NullPointerException ignored) {
                    return false;
                } catch (ClassCastException ignored) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int result = 0;
        int v = 1;
        int i = 0;
        int s = this.size;
        while (i < s) {
            Object value = array[v];
            // Each stored hash is the key's hashCode, or 0 for null, so this sums key hash XOR
            // value hash as java.util.Map does, and equal maps hash alike.
            result += (value == null ? 0 : value.hashCode()) ^ hashes[i];
            i++;
            v += 2;
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Reserves about 28 characters per entry; a map containing itself prints (this Map)
        // instead of recursing.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object key = keyAt(i);
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
