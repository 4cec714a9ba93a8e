/*
 * Wraps one optional 64-bit integer at field 1, read as a varint and written only once it has been
 * set, either by mergeFrom or by setValue.
 */
package unnamed;

public final class LongMessage2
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
            // Tag 8 is field 1 with wire type 0 (varint); parsing goes through setValue, so the
            // has-flag is set the same way as when a caller sets the value.
            case 8: {
                setValue(input.readInt64());
                continue;
            }
            }
        }
    }

    public final LongMessage2 setValue( final long value) {
        hasValue = true;
        this.value = value;
        return this;
    }
    
    @Override
    public final void writeTo( final CodedOutputStream output)
            throws InvalidProtocolBufferException {
        // A value of 0 is still written once setValue has run, because the flag, not the value,
        // decides.
        if (hasValue)
            output.writeInt64(1, value);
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
        if (hasValue) {
            size += CodedOutputStream.computeInt64Size(1, value);
        }
        memoizedSize = size;
        return size;
    }
    
    private boolean hasValue;
    
    private long value;
    
    private int memoizedSize = -1;

    public LongMessage2() {
        value = 0;
    }
    
}
