/*
 * Holds one optional Status (field 1) and a repeated list of Reading (field 2) in protobuf-style
 * form. mergeFrom fills them from tags. writeTo emits the Status if flagged, then each Reading in
 * list order. computeSerializedSize sums the same pieces into cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CardHandMessage extends ProtoMessage {
    /**
     * Null until field 1 is read. It is private with no accessor in this class.
     */
    private Status first = null;
    private boolean hasFirst;
    /**
     * Holds the shared empty list until the first field 2 arrives, then an ArrayList that can
     * grow.
     */
    private java.util.List<Reading> hands = java.util.Collections.emptyList();
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    Status status = new Status();
                    input.readMessage(status);
                    this.hasFirst = true;
                    this.first = status;
                    break;
                case 18:
                    Reading reading = new Reading();
                    input.readMessage(reading);
                    if (this.hands.isEmpty()) {
                        this.hands = new java.util.ArrayList<Reading>();
                    }
                    // Each occurrence appends a new Reading, keeping read order.
                    this.hands.add(reading);
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        for (Reading hand : this.hands) {
            output.a(2, hand);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // An empty list and no Status give a size of 0.
        int size = this.hasFirst ? cst.b(1, this.first) + 0 : 0;
        for (Reading hand : this.hands) {
            size += cst.b(2, hand);
        }
        this.cachedSize = size;
        return size;
    }

    public static CardHandMessage parseFrom(byte[] data) {
        // data.length is read first, so a null array throws NullPointerException.
        return (CardHandMessage) new CardHandMessage().mergeFromBytes(data, data.length);
    }
}
