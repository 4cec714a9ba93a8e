/*
 * Decodes and encodes two optional nested messages, an OperationStatus at field 1 and a
 * ReportSummary at field 2. Each has a has-flag that mergeFrom sets when it reads the field and
 * that both writeTo and computeSerializedSize test. parseFrom turns a whole byte array into an
 * instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PairMessage 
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
                hasFirst = true;
                first = object;
                continue;
            }
            // Tag 18 is field 2 with wire type 2; the new ReportSummary replaces any earlier
            // second.
            case 18: {
                final ReportSummary object = new ReportSummary();
                input.readMessage(object);
                hasSecond = true;
                second = object;
                continue;
            }
            }
        }
    }

    
    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasFirst)
            output.writeMessage(1, first);
        if (hasSecond)
            output.writeMessage(2, second);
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
        if (hasFirst) {
            size += CodedOutputStream.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStream.computeMessageSize(2, second);
        }
        memoizedSize = size;
        return size;
    }

    
    /**
     * first is public but hasFirst is private, so a first assigned from outside is written only if
     * mergeFrom has already set the flag.
     */
    private boolean hasFirst, hasSecond;
    
    public OperationStatus first;
    private ReportSummary second;
    
    private int memoizedSize = -1;
    
    public PairMessage() {
        first = null;
        second = null;
    }
 
    /**
     * Parses the whole array through the inherited mergeFrom(byte[], int) and casts the result
     * back to PairMessage.
     */
    public static PairMessage parseFrom( final byte[] data) {
        return ((PairMessage)( new PairMessage().mergeFrom(data, data.length))); 
    }
    
}
