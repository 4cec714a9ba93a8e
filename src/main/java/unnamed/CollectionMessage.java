/*
 * Decodes a repeated ParameterSet list at field 1 and an optional OperationStatus owner at field
 * 2. writeTo writes them back with all items first and the owner after. The size computation walks
 * the same order and caches its total in memoizedSize for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionMessage 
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
            case 10: {
                final ParameterSet object = new ParameterSet();
                input.readMessage(object);
                // items begins as the immutable empty list from the constructor, so the first
                // element replaces it with an ArrayList before adding; later elements append in
                // stream order.
                if (items.isEmpty())
                    items = new ArrayList<>();
                items.add(object);
                continue;
            }
            case 18: {
                final OperationStatus object = new OperationStatus();
                input.readMessage(object);
                hasOwner = true;
                owner = object;
                continue;
            }
            }
        }
    }

    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        for (ParameterSet itemsMsg: items) {
            output.writeMessage(1, itemsMsg);
        }
        if (hasOwner)
            output.writeMessage(2, owner);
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
        for (ParameterSet itemsMsg: items) {
            size += CodedOutputStream.computeMessageSize(1, itemsMsg);
        }
        if (hasOwner) {
            size += CodedOutputStream.computeMessageSize(2, owner);
        }
        memoizedSize = size;
        return size;
    }
    
    
    /**
     * items is public: a list a caller assigns here is written as it stands, while one left at the
     * empty default cannot take add calls directly.
     */
    public List<ParameterSet> items;
    
    private boolean hasOwner;
    
    public OperationStatus owner;
    
    private int memoizedSize = -1;

    public CollectionMessage() {
        items = Collections.emptyList();
        owner = null;
    }

    /**
     * Parses the whole array through the inherited mergeFrom(byte[], int) and casts the result
     * back.
     */
    public static CollectionMessage parseFrom( final byte[] data) {
        return ((CollectionMessage)( new CollectionMessage().mergeFrom(data, data.length))); 
    }
    
}
