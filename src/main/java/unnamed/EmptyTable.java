/*
 * Represents an empty NodeSet: child and sibling lookups return the single INSTANCE for any index,
 * and iteration goes through EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyTable implements NodeSet, IterableMarker {
    public static final EmptyTable INSTANCE = new EmptyTable();

    @Override
    public final NodeSet child(int index) {
        return INSTANCE;
    }

    @Override
    public final NodeSet sibling(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
