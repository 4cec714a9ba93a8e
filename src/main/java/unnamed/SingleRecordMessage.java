/*
 * Carries one optional OperationStatus at field 1, read by mergeFrom and written by writeTo only
 * when hasRecord is set. The record and its flag are both private, so content comes only from
 * parsing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SingleRecordMessage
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
            // Tag 10 is field 1, length-delimited; a second occurrence replaces the first record
            // rather than merging into it.
            case 10: {
                final OperationStatus object = new OperationStatus();
                input.readMessage(object);
                hasRecord = true;
                record = object;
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
    }
    
    @Override
    public final int getSerializedSize() {
        if ( memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }
    
    /**
     * Returns 0 when no record has been read, otherwise computeMessageSize for field 1; either way
     * the result is stored in memoizedSize for getSerializedSize.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasRecord) {
            size += CodedOutputStream.computeMessageSize(1, record);
        }
        memoizedSize = size;
        return size;
    }

    
    private boolean hasRecord;
    
    private OperationStatus record;
    
    private int memoizedSize = -1;

    public SingleRecordMessage() {
        record = null;
    }
    
}
