/*
 * Holds an optional EntityRef header as field 1 and a repeated list of GameState2 items as field
 * 2. mergeFrom parses each nested occurrence into a new instance, either replacing the header or
 * appending to the list in arrival order. writeTo emits the header if it is flagged and then every
 * item. computeSerializedSize sums the same parts and caches the total in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TournamentDetailsList extends ProtoMessage
{
    private boolean hasHeader;
    public EntityRef header;
    private List<GameState2> items;
    private int memoizedSize;
    
    public TournamentDetailsList() {
        this.header = null;
        // Starts as the shared immutable empty list, so it must be swapped for an ArrayList before
        // the first add; mergeFrom does this whenever the list is empty.
        this.items = Collections.emptyList();
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css in) {
        while (true) {
            final int n = in.a();
            switch (n) {
                case 0:
                    return this;
                case 10: {
                    final EntityRef header;
                    in.a(header = new EntityRef());
                    this.header = header;
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                }
                case 18: {
                    final GameState2 item;
                    in.a(item = new GameState2());
                    List<GameState2> items;
                    // An empty list is replaced by a new ArrayList, which also covers the initial
                    // emptyList that rejects add. Once an item is present, the same list is
                    // reused.
                    if (this.items.isEmpty()) {
                        items = (this.items = new ArrayList<GameState2>());
                    }
                    else {
                        items = this.items;
                    }
                    items.add(item);
                    continue;
                }
                default: {
                    if (!in.b(n)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void writeTo(final cst out) throws UnsupportedEncodingException, bxb {
        if (this.hasHeader) {
            out.a(1, this.header);
        }
        // Items go out in list order, each as its own field-2 entry; an empty list writes nothing.
        final Iterator<GameState2> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            out.a(2, iterator.next());
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int n = 0;
        if (this.hasHeader) {
            n += cst.b(1, this.header);
        }
        final Iterator<GameState2> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            n += cst.b(2, iterator.next());
        }
        this.memoizedSize = n;
        return n;
    }
}
