/*
 * Carries one optional OperationStatus as field 1, with hasBlob gating all three steps: mergeFrom
 * fills it from a stream, writeTo emits it, and computeSerializedSize counts it. The size is
 * stored in memoizedSize the first time it is requested.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SingleBlobMessage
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
                // An unknown tag is skipped; if skipField reports false, parsing stops and returns
                // whatever has been read so far.
                if (!input.skipField(tag))
                    return this;
                break;
            }
            case 10: {
                final OperationStatus object = new OperationStatus();
                input.readMessage(object);
                hasBlob = true;
                blob = object;
                continue;
            }
            }
        }
    }

    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasBlob)
            output.writeMessage(1, blob);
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
        if (hasBlob) {
            size += CodedOutputStream.computeMessageSize(1, blob);
        }
        memoizedSize = size;
        return size;
    }

    
    /**
     * hasBlob and blob are both public and independent of each other; setting blob without hasBlob
     * leaves it out of writeTo and out of the size.
     */
    public boolean hasBlob;
    
    public OperationStatus blob;
    
    private int memoizedSize = -1;
    
    public SingleBlobMessage() {
        blob = null;
    }

}
