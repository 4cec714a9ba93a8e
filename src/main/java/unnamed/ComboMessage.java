/*
 * Pairs an optional Metadata (field 1) with an optional ExtraDetailMessage (field 2). mergeFrom
 * decodes each into a fresh instance and sets its flag. writeTo emits the present ones in field
 * order. computeSerializedSize sums the same fields into the size that getSerializedSize caches.
 * parseFrom builds a new instance from a byte array through the inherited a method.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ComboMessage extends ProtoMessage {

    private boolean hasItem;
    private Metadata item = null;
    private boolean hasDetail;
    private ExtraDetailMessage detail = null;

    /**
     * -1 until computeSerializedSize has run once.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = (1 << 3) | 2 and tag 18 = (2 << 3) | 2, both length-delimited; a repeat
                // replaces rather than merges the earlier sub-message.
                case 10: {
                    final Metadata item = new Metadata();
                    input.a(item);
                    this.hasItem = true;
                    this.item = item;
                    break;
                }
                case 18: {
                    final ExtraDetailMessage detail = new ExtraDetailMessage();
                    input.a(detail);
                    this.hasDetail = true;
                    this.detail = detail;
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

    /**
     * The flags and order here must match computeSerializedSize so the cached size equals the
     * bytes written.
     */
    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasItem) {
            output.a(1, this.item);
        }
        if (this.hasDetail) {
            output.a(2, this.detail);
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
        if (this.hasDetail) {
            size += CodedOutputStream.b(2, this.detail);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * data.length is read before the call, so a null array throws NullPointerException; the result
     * of the inherited a is cast to ComboMessage.
     */
    public static ComboMessage parseFrom(final byte[] data) {
        return (ComboMessage) new ComboMessage().a(data, data.length);
    }
}
