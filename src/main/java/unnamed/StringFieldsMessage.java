/*
 * Holds three optional string fields numbered 1 to 3 and converts them to and from a
 * protobuf-style wire format through ProtoInput and ProtoOutput. Each field pairs a value with a
 * has flag. The setters raise the flag, and mergeFrom calls the setters as tags arrive. writeTo
 * and computeSerializedSize then emit or measure only flagged fields, in field order, and
 * getSerializedSize caches the total in sizeCache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StringFieldsMessage extends ProtoMessage {
    private boolean hasFirst;
    private String first = "";

    private boolean hasSecond;
    private String second = "";

    private boolean hasThird;
    private String third = "";

    public StringFieldsMessage() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        // Reads tags until a 0 tag or a failed skip. A field seen twice keeps its last value, and
        // fields absent from the input keep whatever they held before.
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; 18 and 26 follow
                // the same rule for fields 2 and 3.
                case 10:
                    setFirst(pi_.readString());
                    break;

                case 18:
                    setSecond(pi_.readString());
                    break;

                case 26:
                    setThird(pi_.readString());
                    break;

                case 0:
                    return this;

                default:
                    if (!pi_.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public StringFieldsMessage setFirst(String value) {
        hasFirst = true;
        first = value;
        return this;
    }

    public StringFieldsMessage setSecond(String value) {
        hasSecond = true;
        second = value;
        return this;
    }

    public StringFieldsMessage setThird(String value) {
        hasThird = true;
        third = value;
        return this;
    }

    @Override
    public void writeTo(ProtoOutput cos_) throws UnsupportedEncodingException, ProtoException {
        if (hasFirst) {
            cos_.writeString(1, first);
        }
        if (hasSecond) {
            cos_.writeString(2, second);
        }
        if (hasThird) {
            cos_.writeString(3, third);
        }
    }

    @Override
    public int getSerializedSize() {
        if (sizeCache < 0) {
            computeSerializedSize();
        }
        return sizeCache;
    }

    private int sizeCache = -1;

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasFirst) {
            size += ProtoOutput.computeStringSize(1, first);
        }
        if (hasSecond) {
            size += ProtoOutput.computeStringSize(2, second);
        }
        if (hasThird) {
            size += ProtoOutput.computeStringSize(3, third);
        }
        sizeCache = size;
        return size;
    }

}
