/*
 * Holds an optional EntityRef header as field 1 and a repeated list of ParameterSet entries as
 * field 2. mergeFrom parses each nested occurrence into a new instance, either replacing the
 * header or appending to the list. writeTo emits the header when it is flagged and then each list
 * entry. computeSerializedSize sums the same parts into memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TournamentPayload extends ProtoMessage
{
    private boolean hasHeader;
    /**
     * header is public, but hasHeader is private and set only in mergeFrom, so assigning header
     * directly does not make writeTo emit it.
     */
    public EntityRef header;
    /**
     * May still be the immutable empty list; code that adds to it directly must first replace it,
     * as mergeFrom does.
     */
    public List<ParameterSet> items;
    private int memoizedSize;
    
    public TournamentPayload() {
        this.header = null;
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
                // Case 10 is field 1 with wire type 2 (1 << 3 | 2). A second occurrence replaces
                // the header instead of merging into it.
                case 10: {
                    final EntityRef header;
                    in.a(header = new EntityRef());
                    this.header = header;
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                }
                case 18: {
                    final ParameterSet parameterSet;
                    in.a(parameterSet = new ParameterSet());
                    List<ParameterSet> items;
                    if (this.items.isEmpty()) {
                        items = (this.items = new ArrayList<ParameterSet>());
                    }
                    else {
                        items = this.items;
                    }
                    items.add(parameterSet);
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
        final Iterator<ParameterSet> iterator = this.items.iterator();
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
        final Iterator<ParameterSet> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            n += cst.b(2, iterator.next());
        }
        this.memoizedSize = n;
        return n;
    }
}
