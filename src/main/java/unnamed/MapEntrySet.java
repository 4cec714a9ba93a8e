/*
 * Presents the key/value pairs of a MapCollectionHelper as a Set of Map.Entry, reading and writing
 * through to it rather than holding its own data. Lookups go through indexOfKey and getAt, where
 * column 0 of getAt is read as the key and column 1 as the value; iteration is delegated to
 * MapEntryIterator. Only reads, clear and addAll reach the map, while the other mutators and
 * toArray throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MapEntrySet implements Set {
    private MapCollectionHelper map;

    MapEntrySet(MapCollectionHelper map) {
        super();
        this.map = map;
    }

    public final boolean addAll(Collection collection) {
        int oldSize = map.size();
        Iterator<Map.Entry> entries = collection.iterator();
        while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            map.put(entry.getKey(), entry.getValue());
        }

        // Change is judged by size alone: with {a=1}, adding a=2 replaces the value but returns
        // false, while adding b=2 returns true.
        return oldSize != map.size();
    }

    public final void clear() {
        map.clear();
    }

    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry)o;
            int index = map.indexOfKey(e.getKey());
            if (index >= 0) {
                Object mine = map.getAt(index, 1);
                Object theirs = e.getValue();
                // An entry matches only if its key is present and the stored value equals its
                // value, nulls included.
                return EqualityUtils.equalsNullSafe(mine, theirs);
            }
        }
        return false;
    }

    public final boolean containsAll(Collection collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return map.size() == 0;
    }

    public final Iterator iterator() {
        return new MapEntryIterator(map);
    }

    public final boolean remove(Object object) {
        // not implemented
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        // not implemented
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        // not implemented
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return map.size();
    }

    public final Object[] toArray() {
        // not implemented
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray(Object[] array) {
        // not implemented
        throw new UnsupportedOperationException();
    }

    public final boolean equals(Object object) {
        return MapCollectionHelper.equalsSet(this, object);
    }

    public final int hashCode() {
        int result = 0;
        for (int i = map.size() - 1; i >= 0; i--) {
            Object key = map.getAt(i, 0);
            Object value = map.getAt(i, 1);

            // Sums key hash XOR value hash per entry, the Map.Entry formula, so equal entry sets
            // give equal hashes regardless of order.
            result += (key == null ? 0 : key.hashCode()) ^
                    (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    public final boolean add(Object e) {
        // not implemented
        throw new UnsupportedOperationException();
    }
}
