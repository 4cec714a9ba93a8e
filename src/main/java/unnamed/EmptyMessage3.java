/*
 * Models a message with no fields of its own. mergeFrom loops on values from a(), returning on 0
 * or when b(tag) yields false, and keeps no data; writeTo emits nothing and the size is always 0.
 */
package unnamed;

public final class EmptyMessage3 extends ProtoMessage
{
    private int memoizedSize;
    
    public EmptyMessage3() {
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css codedInputStream) {
        while (true) {
            final int tag;
            switch (tag = codedInputStream.a()) {
                case 0:
                    return this;
                default:
                    if (!codedInputStream.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    @Override
    public final void writeTo(final cst codedOutputStream) {
    }
    
    @Override
    public final int getSerializedSize() {
        // The first call replaces the initial -1 with 0, and nothing can change it afterwards, so
        // the result is 0.
        if (this.memoizedSize < 0) {
            this.memoizedSize = 0;
        }
        return this.memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        return this.memoizedSize = 0;
    }
}
