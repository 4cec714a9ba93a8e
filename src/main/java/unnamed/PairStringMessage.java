/*
 * Holds two optional strings as fields 1 and 2 of a protobuf-style message. Setters store a value
 * and raise its has flag, and mergeFrom routes tags 10 and 18 to them. writeTo and
 * computeSerializedSize act only on flagged fields, the latter also filling sizeCache for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PairStringMessage extends ProtoMessage {
    private boolean hasFirst;
    private String first = "";

    private boolean hasSecond;
    private String second = "";

    public PairStringMessage() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        // Stops on tag 0 or when skipField returns false for an unknown tag; otherwise a later
        // occurrence of a field overwrites an earlier one.
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                case 10:
                    setFirst(pi_.readString());
                    break;

                case 18:
                    setSecond(pi_.readString());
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

    public PairStringMessage setFirst(String value) {
        hasFirst = true;
        first = value;
        return this;
    }

    public PairStringMessage setSecond(String value) {
        hasSecond = true;
        second = value;
        return this;
    }

    @Override
    public void writeTo(ProtoOutput cos_) throws UnsupportedEncodingException, ProtoException {
        // The has flag, not the content, decides output, so a value set explicitly is written even
        // if it equals the default.
        if (hasFirst) {
            cos_.writeString(1, first);
        }
        if (hasSecond) {
            cos_.writeString(2, second);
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
        sizeCache = size;
        return size;
    }

}
