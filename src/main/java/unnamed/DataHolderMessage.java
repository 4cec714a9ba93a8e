/*
 * Wraps one optional Metadata sub-message as protobuf field 1. mergeFrom builds the Metadata, and
 * writeTo and computeSerializedSize consider it only while hasItem is true. getSerializedSize
 * returns the cached total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DataHolderMessage extends ProtoMessage {
    private boolean hasItem;
    /**
     * Public, but writing and sizing look only at hasItem, which only mergeFrom sets, so assigning
     * item directly leaves it out of the output.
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
                // Tag 10 = (1 << 3) | 2, field 1 length-delimited; each occurrence fills a fresh
                // Metadata that replaces any earlier one.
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
