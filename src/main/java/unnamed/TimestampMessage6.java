/*
 * Carries one 64-bit timestamp as field 1, parsed from tag 8 and written and sized only after
 * setTimestamp or parsing has set hasTimestamp.
 */
package unnamed;

public final class TimestampMessage6 extends ProtoMessage {
    
    private boolean hasTimestamp;
    private long timestamp = 0;
    private int cachedSize = -1;
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
                break;
                case 0: {
                    return this;
                }
                case 8: {
                    setTimestamp(input.readInt64());
                    break;
                }

            }
        }
    }

    /**
     * Sets the flag for any value, including 0, so an explicit zero is still written.
     */
    public TimestampMessage6 setTimestamp(long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (hasTimestamp) output.a(1, timestamp);
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasTimestamp) {
            size += cst.b(1, timestamp);
        };
        cachedSize = size;
        return size;
    }

}
