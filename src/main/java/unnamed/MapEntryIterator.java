/*
 * Iterator that is also its own Map.Entry. next only advances index and returns this same object,
 * so an entry is valid only until the following next or remove, and keeping it is not supported.
 * Key and value come from map.a(index, 0) and map.a(index, 1), and setValue goes through
 * map.a(index, value). remove moves index and lastIndex back by one, so the following next lands
 * on the element that came after the removed one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class MapEntryIterator implements Iterator, Map.Entry {
        private int lastIndex;
        private da map;
        private boolean hasCurrent;
        private int index;

        @Override
        public final Object next() {
            // There is no bounds check here, so callers must check hasNext before calling next.
            ++index;
            hasCurrent = true;
            return this;
        }

        MapEntryIterator(da map) {
            this.map = map;
            hasCurrent = false;
            // lastIndex is fixed from map.a() at construction and changed only by remove, so size
            // changes made any other way are not seen.
            lastIndex = map.a() - 1;
            index = -1;
        }

        @Override
        public final boolean hasNext() {
            return index < lastIndex;
        }

        @Override
        public final void remove() {
            if (!hasCurrent) {
                throw new IllegalStateException();
            }
            map.a(index);
            // Example: with lastIndex 4 and index 2, remove leaves index 1 and lastIndex 3, so
            // hasNext still holds and next returns to index 2.
            --index;
            --lastIndex;
            hasCurrent = false;
        }

        @Override
        public final Object getKey() {
            // hasCurrent is false before the first next and right after remove, which are the
            // states with no entry to read.
            if (!hasCurrent) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return map.a(index, 0);
        }

        @Override
        public final Object getValue() {
            if (!hasCurrent) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return map.a(index, 1);
        }

    @Override
    public final Object setValue(Object value) {
        if (!hasCurrent) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return map.a(index, value);
    }

        @Override
        public final boolean equals(Object o) {
            if (!hasCurrent) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            return cw.a(e.getKey(), map.a(index, 0)) &&
                        cw.a(e.getValue(), map.a(index, 1));
        }

        @Override
        public final int hashCode() {
            if (!hasCurrent) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object key = map.a(index, 0);
            Object value = map.a(index, 1);
            // Follows the Map.Entry hashCode rule: the key hash XOR the value hash, with null
            // counting as 0.
            return ((key == null) ? 0 : key.hashCode()) ^
                        ((value == null) ? 0 : value.hashCode());
        }

        @Override
        public final String toString() {
            return getKey() + "=" + getValue();
        }
    }
