/*
 * Encodes and decodes a six-field protobuf-style message: two varint ints, a repeated Point2 list,
 * an int and two bools. mergeFrom fills the fields and their has-flags from tags. writeTo emits
 * the flagged fields in number order plus every list entry. computeSerializedSize adds the same
 * pieces, so writeTo and the sizing must stay in step. The size is cached in cachedSize after the
 * first getSerializedSize call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerState extends ProtoMessage {
    private boolean hasVersion;
    public int playerId = 0;
    private boolean hasCount;
    /**
     * count, index, active and winner are public, but they are only written when their private
     * has-flag is set, and only mergeFrom sets those flags here.
     */
    public int role = 0;
    /**
     * Holds the shared empty list until the first field 3 entry arrives, then an ArrayList.
     */
    public java.util.List<Point2> cards = java.util.Collections.emptyList();
    private boolean hasIndex;
    public int placeNumber = 0;
    private boolean hasActive;
    public boolean skipped = false;
    private boolean hasWinner;
    public boolean oneCardChecked = false;
    public int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            // Tags follow (field << 3) | wire type: 26 is field 3, length-delimited, and the
            // others are varints. Tag 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.playerId = input.readRawVarint32();
                    this.hasVersion = true;
                    break;
                case 16:
                    this.role = input.readRawVarint32();
                    this.hasCount = true;
                    break;
                case 26:
                    Point2 point = new Point2();
                    // Each occurrence adds a new Point2, so repeated entries accumulate instead of
                    // merging.
                    input.readMessage(point);
                    if (this.cards.isEmpty()) {
                        this.cards = new java.util.ArrayList<Point2>();
                    }
                    this.cards.add(point);
                    break;
                case 32:
                    this.placeNumber = input.readInt32();
                    this.hasIndex = true;
                    break;
                case 40:
                    this.skipped = input.readBool();
                    this.hasActive = true;
                    break;
                case 48:
                    this.oneCardChecked = input.readBool();
                    this.hasWinner = true;
                    break;
                default:
                    // Unknown tags are skipped. A false result from skipField ends the parse and
                    // keeps the prior fields.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasVersion) {
            output.a(1, this.playerId);
        }
        if (this.hasCount) {
            output.a(2, this.role);
        }
        for (Point2 player : this.cards) {
            output.a(3, player);
        }
        if (this.hasIndex) {
            output.a(4, this.placeNumber);
        }
        if (this.hasActive) {
            output.a(5, this.skipped);
        }
        if (this.hasWinner) {
            output.a(6, this.oneCardChecked);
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
        if (this.hasVersion) {
            i = cst.c(1, this.playerId) + 0;
        } else {
            i = 0;
        }
        if (this.hasCount) {
            i += cst.c(2, this.role);
        }
        for (Point2 player : this.cards) {
            i += cst.b(3, player);
        }
        if (this.hasIndex) {
            i += cst.c(4, this.placeNumber);
        }
        if (this.hasActive) {
            // The +1 counts the single byte of a bool value after its tag.
            i += cst.b(5) + 1;
        }
        if (this.hasWinner) {
            // Assigned rather than added, since i2 is used only for winner and is joined into i
            // below.
            i2 = cst.b(6) + 1;
        }
        i += i2;
        this.cachedSize = i;
        return i;
    }

    public static PlayerState parseFrom(byte[] data) {
        // data.length is read before parsing, so a null array throws NullPointerException.
        return (PlayerState) new PlayerState().mergeFromBytes(data, data.length);
    }
}
