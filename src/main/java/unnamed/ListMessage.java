/*
 * Holds an optional int32 count (field 1) and a repeated list of ParameterDescriptor items (field
 * 2), appending each decoded item in stream order. writeTo and computeSerializedSize handle the
 * count first and then one field-2 entry per item, so list order is kept on the wire.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage
    extends ProtoMessage
{
    
    @Override
    public final ProtoMessage mergeFrom( final CodedInputStream input) 
    {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!input.skipField(tag))
                    return this;
                break;
            }
            case 8: {
                setCount(input.readInt32());
                continue;
            }
            // Each tag 18 carries one list element; repeated occurrences accumulate through
            // addItems instead of replacing each other.
            case 18: {
                final ParameterDescriptor object = new ParameterDescriptor();
                input.readMessage(object);
                addItems(object);
                continue;
            }
            }
        }
    }
    
    public final ListMessage setCount(final int count) {
        hasCount = true;
        this.count = count;
        return this;
    }
    
    /**
     * items starts as the immutable Collections.emptyList(), which throws on add, so the first
     * element swaps in a new ArrayList before adding; any list that is empty at this point is
     * replaced the same way.
     */
    public final ListMessage addItems( final ParameterDescriptor items) {
       if (items == null)
            throw new NullPointerException();
        if (this.items.isEmpty())
            this.items = new ArrayList<>();
        this.items.add(items);
        return this;
    }

    
    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasCount)
            output.writeInt32(1, count);
        // The list is written whether or not a count is set; the shown code does not tie count to
        // the number of items.
        for (ParameterDescriptor itemsMsg: items) {
            output.writeMessage(2, itemsMsg);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if ( memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasCount) {
            size += CodedOutputStream.computeInt32Size(1, count);
        }
        for (ParameterDescriptor itemsMsg: items) {
            size += CodedOutputStream.computeMessageSize(2, itemsMsg);
        }
        memoizedSize = size;
        return size;
    }

    private boolean hasCount;
    
    private int count;
    private List<ParameterDescriptor> items;
    
    private int memoizedSize = -1;

    public ListMessage() {
        count = 0;
        items = Collections.emptyList();
    }
    
}
