/*
 * Pairs an optional OperationStatus record (field 1, length-delimited) with an optional int32
 * index (field 2, varint). mergeFrom decodes them and writeTo encodes them in field order. Both
 * fields and their flags are private and only mergeFrom sets them, so an instance gets its content
 * by parsing, either directly or through parseFrom.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class IndexedRecordMessage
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
                final OperationStatus object = new OperationStatus();
                input.readMessage(object);
                hasRecord = true;
                record = object;
                continue;
            }
            // Tag 16 is field 2 as a varint; the value read is stored directly rather than through
            // a setter.
            case 16: {
                final int value = input.readInt32();
                hasIndex = true;
                index = value;
                continue;
            }
            }
        }
    }

    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasRecord)
            output.writeMessage(1, record);
        if (hasIndex)
            output.writeInt32(2, index);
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
        if (hasRecord) {
            size += CodedOutputStream.computeMessageSize(1, record);
        }
        if (hasIndex) {
            size += CodedOutputStream.computeInt32Size(2, index);
        }
        memoizedSize = size;
        return size;
    }

    
    private boolean hasRecord;
    private boolean hasIndex;
   
    
    private OperationStatus record;
    private int index;
    
    private int memoizedSize = -1;

    
    public IndexedRecordMessage() {
        record = null;
        index = 0;
    }
    
    /**
     * Builds a fresh instance, hands the whole array to the inherited mergeFrom(byte[], int)
     * overload and casts its ProtoMessage result back; a null array fails at data.length with a
     * NullPointerException.
     */
    public static IndexedRecordMessage parseFrom( final byte[] data) {
        return ((IndexedRecordMessage)( new IndexedRecordMessage().mergeFrom(data, data.length))); 
    }
    
}
