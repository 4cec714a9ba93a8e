/*
 * Holds a protobuf-style message of five fields and converts it to and from the wire format.
 * mergeFrom reads tags until the end of input and fills the fields. writeTo emits each field whose
 * has-flag is set, plus every list element. computeSerializedSize predicts the byte count of that
 * output. getSerializedSize caches that count in cachedSize, so fill the message before asking for
 * its size. parseFrom parses a byte array into a fresh instance.
 */
package unnamed;

public final class PlacesState extends ProtoMessage {
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList on the first
     * element, because the empty list cannot be added to.
     */
    public java.util.List<Integer> scores = java.util.Collections.emptyList();
    private boolean hasFirst;
    public int gameId = 0;
    private boolean hasSecond;

    public java.util.List<Integer> placeNumbers = java.util.Collections.emptyList();
    public int round = 0;
    private boolean hasFlag;
    public boolean finished = false;
    /**
     * -1 marks the size as not yet computed. getSerializedSize returns any value of zero or more
     * as it is.
     */
    public int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        // Each tag packs the field number and wire type as (field << 3) | type, so 8, 16, 24, 32
        // and 40 are fields 1 to 5 as varints. Tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            int value;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    value = input.readRawVarint32();
                    this.hasFirst = true;
                    // A repeated field 1 overwrites the earlier value, so the last occurrence
                    // wins.
                    this.gameId = value;
                    break;
                case 16:
                    value = input.readRawVarint32();
                    // Repeated values are appended in the order read. Field 2 and field 3 each
                    // keep their own list.
                    if (this.scores.isEmpty()) {
                        this.scores = new java.util.ArrayList<Integer>();
                    }
                    this.scores.add(Integer.valueOf(value));
                    break;
                case 24:
                    value = input.readInt32();
                    if (placeNumbers.isEmpty()) {
                        placeNumbers = new java.util.ArrayList<Integer>();
                    }
                    placeNumbers.add(Integer.valueOf(value));
                    break;
                case 32:
                    value = input.readInt32();
                    hasSecond = true;
                    round = value;
                    break;
                case 40:
                    boolean flagValue = input.readBool();
                    hasFlag = true;
                    this.finished = flagValue;
                    break;
                default:
                    // Unknown tags are skipped. When skipField returns false, parsing stops and
                    // the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasFirst) {
            output.a(1, this.gameId);
        }
        for (Integer value : this.scores) {
            output.a(2, value.intValue());
        }
        for (Integer value : this.placeNumbers) {
            output.a(3, value.intValue());
        }
        if (this.hasSecond) {
            output.a(4, this.round);
        }
        if (this.hasFlag) {
            output.a(5, this.finished);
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
        if (this.hasFirst) {
            i = cst.c(1, this.gameId) + 0;
        } else {
            i = 0;
        }
        int i3 = 0;
        for (Integer value : this.scores) {
            i3 += cst.a(value.intValue());
        }
        // Each list element also costs one tag byte, because tags 16 and 24 fit in a single varint
        // byte. For example, three elements add 3 tag bytes on top of their summed value sizes.
        i = (i + i3) + (this.scores.size() * 1);
        for (Integer value : this.placeNumbers) {
            i2 += cst.a(value.intValue());
        }
        i2 = i2 + (i + (this.placeNumbers.size() * 1));
        if (this.hasSecond) {
            i2 += cst.c(4, this.round);
        }
        if (this.hasFlag) {
            // A bool value takes one byte on the wire, hence the +1 after the tag size.
            i2 += cst.b(5) + 1;
        }
        this.cachedSize = i2;
        return i2;
    }

    public static PlacesState parseFrom(byte[] data) {
        // data.length is read before any parsing, so a null array throws NullPointerException.
        return (PlacesState) new PlacesState().mergeFromBytes(data, data.length);
    }
}
