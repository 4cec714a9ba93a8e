/*
 * Wraps one optional Metadata sub-message under protobuf field 1. mergeFrom decodes it into a new
 * Metadata, and writeTo emits it only when hasItem is true. computeSerializedSize counts the same
 * field and stores the total that getSerializedSize hands back.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DataHolderMessageAlt extends ProtoMessage {
    private boolean hasItem;
    /**
     * Readable from outside after parsing; stays null until tag 10 is decoded, and hasItem, not a
     * null check, gates writing.
     */
    public Metadata item = null;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = (1 << 3) | 2; a later occurrence replaces the earlier Metadata instead
                // of merging into it.
                case 10: {
                    final Metadata item = new Metadata();
                    input.a(item);
                    this.hasItem = true;
                    this.item = item;
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasItem) {
            output.a(1, this.item);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasItem) {
            size += CodedOutputStream.b(1, this.item);
        }
        this.memoizedSize = size;
        return size;
    }
}
