/*
 * Holds an optional start and end as 64-bit values in fields 1 and 2. mergeFrom passes tags 8 and
 * 16 to setStart and setEnd. These chainable setters set the has-flags that writeTo and
 * computeSerializedSize check. The size is cached in memoizedSize after its first computation.
 */
package unnamed;

public final class RangeBounds extends ProtoMessage {

    /**
     * No ordering between start and end is enforced; each is stored as given.
     */
    private boolean hasStart;
    private long start = 0L;

    private boolean hasEnd;
    private long end = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final ProtoInputBuffer input) {
        while (true) {
            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.setStart(input.readInt64());
                    break;
                case 16:
                    this.setEnd(input.readInt64());
                    break;
            }
        }
    }

    /**
     * Returns this so calls chain, as in new RangeBounds().setStart(0).setEnd(10).
     */
    public final RangeBounds setStart(final long start) {
        this.hasStart = true;
        this.start = start;
        return this;
    }

    public final RangeBounds setEnd(final long end) {
        this.hasEnd = true;
        this.end = end;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws ProtoWriteException {
        if (this.hasStart) {
            output.writeInt64(1, this.start);
        }
        if (this.hasEnd) {
            output.writeInt64(2, this.end);
        }
    }

    @Override
    public final int getSerializedSize() {

        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n = 0;

        // Example: start 0 and end 10 each take one tag byte and one varint byte, giving 4.
        if (this.hasStart) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.start);
        }

        if (this.hasEnd) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.end);
        }

        this.memoizedSize = n;
        return n;
    }

}
