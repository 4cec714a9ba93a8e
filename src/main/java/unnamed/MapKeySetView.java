/*
 * Presents the entries or the keys of a StepHandler map as a set view that reads and removes
 * through the map and rejects additions. Lookups use findKey to get an index into the map's
 * storage, and entry matching also compares the value stored at that index in valuesArray. Removal
 * checks that the map is mutable first, and clear and size act on the whole map whichever view is
 * used.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends MutableSetBase {
    // 0 views the map's entries, any other value its keys.
    public final int kind;
    public final StepHandler map;

    public MapKeySetView(StepHandler stepHandler, int i) {
        super(0);
        this.kind = i;
        this.map = stepHandler;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            // A null element fails with NullPointerException from getClass before the
            // UnsupportedOperationException is reached.
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection fails here for both kinds, before UnsupportedOperationException.
        collection.getClass();
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Clearing either view empties the backing map.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    StepHandler stepHandler = this.map;
                    stepHandler.getClass();
                    int m = stepHandler.findKey(entry.getKey());
                    // An entry matches only when its key is present and the stored value equals
                    // its value: with the map holding a mapped to 1, an entry a to 1 is contained
                    // while a to 2 is not.
                    return m < 0 ? false : ParcelUtils3.areEqual(stepHandler.valuesArray[m], entry.getValue());
                }
                // Objects that are not a Map.Entry are never contained in the entry view.
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                StepHandler stepHandler = this.map;
                stepHandler.getClass();
                // The iterator is told the view kind by its second argument, 0 for entries and 1
                // for keys.
                return new MapIterator(stepHandler, 0);
            default:
                StepHandler stepHandler2 = this.map;
                stepHandler2.getClass();
                return new MapIterator(stepHandler2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    StepHandler stepHandler = this.map;
                    stepHandler.getClass();
                    // Mutability is checked before the lookup, so the check applies even when the
                    // entry turns out to be absent.
                    stepHandler.checkIsMutable();
                    int m = stepHandler.findKey(entry.getKey());
                    if (m >= 0) {
                        // An entry whose key exists but whose value differs is left in the map.
                        if (ParcelUtils3.areEqual(stepHandler.valuesArray[m], entry.getValue())) {
                            stepHandler.removeEntryAt(m);
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            default:
                StepHandler stepHandler2 = this.map;
                stepHandler2.checkIsMutable();
                int m2 = stepHandler2.findKey(obj);
                if (m2 < 0) {
                    return false;
                }
                stepHandler2.removeEntryAt(m2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        switch (this.kind) {
            case 0:
                // Both kinds require a mutable map before the inherited bulk removal runs.
                this.map.checkIsMutable();
                break;
            default:
                this.map.checkIsMutable();
                break;
        }
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        switch (this.kind) {
            case 0:
                this.map.checkIsMutable();
                break;
            default:
                this.map.checkIsMutable();
                break;
        }
        return super.retainAll(collection);
    }
}
