/*
 * Holds an optional int32 index (field 1) and an optional MultiPageMessage record (field 2), each
 * decoded through its setter in mergeFrom. writeTo and computeSerializedSize walk the same two
 * has-flags, so the counted size matches the bytes written. The total is kept in memoizedSize once
 * it has been computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TypedRecordMessage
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
                setIndex(input.readInt32());
                continue;
            }
            // Tag 18 is field 2, length-delimited; the nested message is parsed into a new
            // MultiPageMessage, which then replaces any earlier record.
            case 18: {
                final MultiPageMessage object =  new MultiPageMessage();
                input.readMessage(object);
                setRecord(object);
                continue;
            }
            }
        }
    }

    public final TypedRecordMessage setIndex( final int index) {
        hasIndex = true;
        this.index = index;
        return this;
    }

    /**
     * Rejects null with a NullPointerException, so hasRecord is never true while record is null.
     */
    public final TypedRecordMessage setRecord( final MultiPageMessage record) {
        if (record == null) throw new NullPointerException();
        hasRecord = true;
        this.record = record;
        return this;
    }

    
    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasIndex)
            output.writeInt32(1, index);
        if (hasRecord)
            output.writeMessage(2, record);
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
        if (hasIndex) {
            size += CodedOutputStream.computeInt32Size(1, index);
        }
        if (hasRecord) {
            size += CodedOutputStream.computeMessageSize(2, record);
        }
        memoizedSize = size;
        return size;
    }
    
    
    private boolean hasIndex;
    private boolean hasRecord;
    
    
    private int index;
    private MultiPageMessage record;
    
    private int memoizedSize = -1;

    /**
     * Starts with no fields flagged, so an unparsed instance serializes to zero bytes.
     */
    public TypedRecordMessage() {
        index = 0;
        record = null;
    }

}
