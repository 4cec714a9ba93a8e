/*
 * Pairs a hand reference with a timestamp as an optional-field wire message. mergeFrom reads field
 * 1 as a nested message and field 2 as a varint, writeTo and computeSerializedSize cover only
 * fields whose flag is set, and getSerializedSize returns the cached size once it is computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HandRecord extends ProtoMessage
{
    private boolean hasHand;

    private EntityRef hand = null;

    private boolean hasTimestamp;

    private long timestamp = 0L;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    // A fresh EntityRef is built for each occurrence, so a repeated field 1
                    // replaces the earlier hand rather than merging into it.
                    EntityRef entityRef = new EntityRef();
                    input.readMessage(entityRef);
                    this.hasHand = true;
                    this.hand = entityRef;
                    break;
                case 16:
                    long v = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = v;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasHand) {
            output.writeMessage(1, this.hand);
        }
        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
    }

    /**
     * -1 until computeSerializedSize runs; mergeFrom does not reset it, so a size cached before a
     * merge keeps its earlier value.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHand) {
            size += ProtoOutput.computeMessageSize(1, this.hand);
        }
        if (this.hasTimestamp) {
            size += ProtoOutput.computeInt64Size(2, this.timestamp);
        }
        memoizedSize = size;
        return size;
    }
}
