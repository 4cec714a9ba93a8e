/*
 * Bidirectional iterator over an ImmutableList that can step forward and back but rejects add and
 * set. The start index is checked against the list size before it is stored.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {

    public final ImmutableList list;

    public ReadOnlyListIterator(ImmutableList list, int index) {
        // The base starts at 0; the requested index replaces that value once checkPositionIndex
        // accepts it.
        super(list, 0);
        this.list = list;
        ListCompanion lc = ImmutableList.Companion;
        int size = list.size();
        lc.getClass();
        ListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // At index 0 there is no previous element, so CollectionErrors.throwNoSuchElement is
        // called.
        if (!hasPrevious()) {
            CollectionErrors.throwNoSuchElement();
            return null;
        }
        // Moves back first, then reads. Example: from index 2 this returns element 1 and leaves
        // index at 1, so previousIndex then returns 0.
        int i = index - 1;
        index = i;
        return list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
