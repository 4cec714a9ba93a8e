/*
 * Holds two optional int fields, numbered 1 and 2, each paired with a has-flag that decides
 * whether it is written and counted. mergeFrom routes values by switch case to the setters, which
 * raise the flags. writeTo and computeSerializedSize check the same flags in the same field order.
 * getSerializedSize caches the size in memoizedSize, where -1 means not yet computed.
 */
package unnamed;

public final class PageRequest extends ProtoMessage
{
    private boolean hasPage;
    private boolean hasSize;
    private int page;
    private int size;
    private int memoizedSize;
    
    public PageRequest() {
        this.page = 0;
        this.size = 0;
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final css codedInputStream) {
        while (true) {
            final int tag;
            switch (tag = codedInputStream.a()) {
                case 0:
                    return this;
                // Case 8 is field 1 with wire type 0 (1 << 3 | 0), and case 16 is field 2 (2 << 3
                // | 0).
                case 8:
                    this.setPage(codedInputStream.h());
                    break;
                case 16:
                    this.setSize(codedInputStream.h());
                    break;
                // Any other non-zero value goes to b; parsing ends and returns this when b yields
                // false, otherwise the loop continues.
                default:
                    if (!codedInputStream.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    public final PageRequest setPage(final int page) {
        this.hasPage = true;
        this.page = page;
        return this;
    }
    
    public final PageRequest setSize(final int size) {
        this.hasSize = true;
        this.size = size;
        return this;
    }
    
    @Override
    public final void writeTo(final cst codedOutputStream) throws bxb {
        if (this.hasPage) {
            codedOutputStream.a(1, this.page);
        }
        if (this.hasSize) {
            codedOutputStream.a(2, this.size);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        // Computes only while the cache is negative. A message with neither field set caches 0,
        // which is not negative, so it is not recomputed.
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int memoizedSize = 0;
        if (this.hasPage) {
            memoizedSize += cst.c(1, this.page);
        }
        if (this.hasSize) {
            memoizedSize += cst.c(2, this.size);
        }
        this.memoizedSize = memoizedSize;
        return memoizedSize;
    }
}
