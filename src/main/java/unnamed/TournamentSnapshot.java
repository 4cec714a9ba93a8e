/*
 * Carries a start and end index, a list of parameter descriptors and a header as wire fields.
 * mergeFrom sets the two indexes and the header by tag and appends each descriptor in input order.
 * writeTo emits fields 1 to 4 in number order, and computeSerializedSize sums the same parts for
 * getSerializedSize to cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TournamentSnapshot
        extends ProtoMessage
{
    private boolean hasStartIndex;

    private int startIndex = 0;

    private boolean hasEndIndex;

    private int endIndex = 0;

    /**
     * Shared empty list until the first field-3 entry; mergeFrom swaps it for an ArrayList because
     * the empty list cannot be added to.
     */
    private List<ParameterDescriptor> items = Collections.emptyList();

    private boolean hasMeta;

    private Header meta = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            // Tags 8 and 16 are fields 1 and 2 as varints; 26 and 34 are fields 3 and 4 as
            // length-delimited messages.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 8:
                    int i = input.readInt32();
                    this.hasStartIndex = true;
                    this.startIndex = i;
                    break;
                case 16:
                    i = input.readInt32();
                    this.hasEndIndex = true;
                    this.endIndex = i;
                    break;
                case 26:
                    // Each occurrence adds one element, so three field-3 entries give a list of
                    // three descriptors.
                    ParameterDescriptor descriptor = new ParameterDescriptor();
                    input.readMessage(descriptor);
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(descriptor);
                    break;
                case 34:
                    // A later field 4 replaces the earlier header with a freshly read one rather
                    // than merging into it.
                    Header header = new Header();
                    input.readMessage(header);
                    this.hasMeta = true;
                    this.meta = header;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasStartIndex) {
            output.writeInt32(1,  this.startIndex);
        }
        if (this.hasEndIndex) {
            output.writeInt32(2,  this.endIndex);
        }
        for (ParameterDescriptor item : items) {
            output.writeMessage(3,  item);
        }
        if (this.hasMeta) {
            output.writeMessage(4,  this.meta);
        }
    }

    /**
     * -1 until computed; no code here resets it, so a size cached before a merge is the one
     * returned.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasStartIndex) {
            size += ProtoOutput.computeInt32Size(1, this.startIndex);
        }
        if (this.hasEndIndex) {
            size += ProtoOutput.computeInt32Size(2, this.endIndex);
        }
        Iterator<ParameterDescriptor> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            size += ProtoOutput.computeMessageSize(3, iterator.next());
        }
        if (hasMeta) {
            size += ProtoOutput.computeMessageSize(4, this.meta);
        }
        memoizedSize = size;
        return size;
    }
}
