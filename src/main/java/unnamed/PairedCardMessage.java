/*
 * Pairs an optional Status sub-message (field 1) with an optional Reading sub-message (field 2) in
 * protobuf-style form. mergeFrom reads each into a fresh object and sets its has-flag. writeTo
 * emits the flagged ones. computeSerializedSize sums their sizes into cachedSize for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PairedCardMessage extends ProtoMessage {
    /**
     * Public, but writeTo only emits it when the private hasCard flag has been set by mergeFrom;
     * the same holds for hand.
     */
    public Status card = null;
    private boolean hasCard;
    public Reading hand = null;
    private boolean hasHand;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (length-delimited). Tag 0
            // ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    Status status = new Status();
                    input.readMessage(status);
                    this.hasCard = true;
                    // A repeated field 1 replaces the earlier Status rather than merging into it.
                    this.card = status;
                    break;
                case 18:
                    Reading reading = new Reading();
                    input.readMessage(reading);
                    this.hasHand = true;
                    this.hand = reading;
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
        if (this.hasCard) {
            output.a(1, this.card);
        }
        if (this.hasHand) {
            output.a(2, this.hand);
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
        int i;
        int i2 = 0;
        if (this.hasCard) {
            i = cst.b(1, this.card) + 0;
        } else {
            i = 0;
        }
        if (this.hasHand) {
            // Present fields contribute their sizes; with neither present the total is 0.
            i2 = cst.b(2, this.hand) + 0;
        }
        i += i2;
        this.cachedSize = i;
        return i;
    }

    public static PairedCardMessage parseFrom(byte[] data) {
        // data.length is read first, so a null array throws NullPointerException.
        return (PairedCardMessage) new PairedCardMessage().mergeFromBytes(data, data.length);
    }
}
