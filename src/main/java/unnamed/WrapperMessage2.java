/*
 * Wraps one optional StatusResult sub-message as protobuf field 1. mergeFrom decodes it from tag
 * 10, and writeTo writes it only when hasItem is set. computeSerializedSize counts the same field
 * and caches the total that getSerializedSize returns.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class WrapperMessage2 extends ProtoMessage {
    private boolean hasItem;
    /**
     * Null until decoded; hasItem, not a null check, gates writing and sizing.
     */
    public StatusResult item = null;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = (1 << 3) | 2; each occurrence decodes into a new StatusResult that
                // replaces the previous one.
                case 10: {
                    final StatusResult item = new StatusResult();
                    input.a(item);
                    this.hasItem = true;
                    this.item = item;
                    break;
                }
                // Other tags go to input.b, and a false result stops parsing with item as it
                // stands.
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

    /**
     * With no item the size is 0, and writeTo then emits nothing.
     */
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
