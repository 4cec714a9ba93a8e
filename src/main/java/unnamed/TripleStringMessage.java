/*
 * Models a message of three optional string fields, numbers 1 to 3, in protobuf-style wire form.
 * Each setter stores its value and marks the matching has flag, and mergeFrom feeds decoded
 * strings to those setters. writeTo emits flagged fields in field order, and computeSerializedSize
 * adds up the same fields and stores the sum in sizeCache for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TripleStringMessage extends ProtoMessage {
    private boolean hasFirst;
    private String first = "";

    private boolean hasSecond;
    private String second = "";

    private boolean hasThird;
    private String third = "";

    public TripleStringMessage() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        // Loops until readTag yields 0 or skipField reports false; either way the object is
        // returned with all fields decoded up to that point.
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                case 10:
                    setFirst(pi_.readString());
                    break;

                case 18:
                    setSecond(pi_.readString());
                    break;

                // 26 = (3 << 3) | 2, which is field 3, length-delimited; a string that arrives
                // twice leaves the second value in third.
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

    public TripleStringMessage setFirst(String value) {
        hasFirst = true;
        first = value;
        return this;
    }

    public TripleStringMessage setSecond(String value) {
        hasSecond = true;
        second = value;
        return this;
    }

    public TripleStringMessage setThird(String value) {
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
