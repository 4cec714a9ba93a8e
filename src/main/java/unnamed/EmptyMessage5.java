/*
 * Models a message with no fields. mergeFrom skips every tag until end of input or until skipField
 * reports false, writeTo emits nothing, and the size is always 0.
 */
package unnamed;

public final class EmptyMessage5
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
            }
        }
    }
    
    
    @Override
    public final void writeTo( final CodedOutputStream output) {
    }


    @Override
    public final int getSerializedSize() {
        // Fills the cache with 0 directly instead of calling computeSerializedSize, which would
        // store the same value.
        if ( memoizedSize < 0)
            memoizedSize = 0;
        return memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        memoizedSize = 0;
        return 0;
    }

    private int memoizedSize = -1;
    
    public EmptyMessage5() {
    }
    
}
