/*
 * Holds page and size as optional int fields 1 and 2, and a repeated ParameterDescriptor list as
 * field 3. mergeFrom routes values to setPage, setSize and addItem, parsing each field-3
 * occurrence into a fresh descriptor. writeTo emits the flagged ints and then every list entry in
 * order. computeSerializedSize sums the same parts into memoizedSize, where -1 means not yet
 * computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TournamentListRequest extends ProtoMessage
{
    private boolean hasPage;
    private boolean hasSize;
    private int page;
    private int size;
    private List<ParameterDescriptor> items;
    private int memoizedSize;
    
    public TournamentListRequest() {
        this.page = 0;
        this.size = 0;
        this.items = Collections.emptyList();
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css codedInputStream) {
        while (true) {
            final int tag;
            switch (tag = codedInputStream.a()) {
                case 0:
                    return this;
                case 8:
                    this.setPage(codedInputStream.h());
                    break;
                case 16:
                    this.setSize(codedInputStream.h());
                    break;
                // Case 26 is field 3 with wire type 2 (3 << 3 | 2). Each occurrence becomes its
                // own list entry, so repeated data is appended rather than replaced.
                case 26:
                    final ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
                    codedInputStream.a(parameterDescriptor);
                    this.addItem(parameterDescriptor);
                    break;
                default:
                    if (!codedInputStream.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    public final TournamentListRequest setPage(final int page) {
        this.hasPage = true;
        this.page = page;
        return this;
    }
    
    public final TournamentListRequest setSize(final int size) {
        this.hasSize = true;
        this.size = size;
        return this;
    }
    
    /**
     * Null is refused before the list is touched, so the list never holds a null entry for writeTo
     * to pass on.
     */
    public final TournamentListRequest addItem(final ParameterDescriptor parameterDescriptor) {
        if (parameterDescriptor == null) {
            throw new NullPointerException();
        }
        List<ParameterDescriptor> items;
        // The initial emptyList rejects add, so an empty list is swapped for a new ArrayList.
        // Later calls reuse that list, which keeps insertion order.
        if (this.items.isEmpty()) {
            items = (this.items = new ArrayList<ParameterDescriptor>());
        }
        else {
            items = this.items;
        }
        items.add(parameterDescriptor);
        return this;
    }
    
    @Override
    public final void writeTo(final cst codedOutputStream) throws UnsupportedEncodingException, bxb {
        if (this.hasPage) {
            codedOutputStream.a(1, this.page);
        }
        if (this.hasSize) {
            codedOutputStream.a(2, this.size);
        }
        final Iterator<ParameterDescriptor> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            codedOutputStream.a(3, iterator.next());
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Example: with page set, size unset and two items, the total is cst.c(1, page) + cst.b(3,
     * first) + cst.b(3, second).
     */
    @Override
    public final int computeSerializedSize() {
        int n = 0;
        if (this.hasPage) {
            n += cst.c(1, this.page);
        }
        if (this.hasSize) {
            n += cst.c(2, this.size);
        }
        final Iterator<ParameterDescriptor> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            n += cst.b(3, iterator.next());
        }
        this.memoizedSize = n;
        return n;
    }
}
