/*
 * Message holding one optional int at field 1. mergeFrom reads it as a varint, writeTo emits it
 * only when hasValue is set, and the size methods cache the encoded length.
 */
package unnamed;

public final class IntValueMessage2 extends ProtoMessage {
    private boolean hasValue;
    private int value = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint).
                case 8: {
                    int value = input.readRawVarint32();
                    this.hasValue = true;
                    this.value = value;
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasValue) {
            output.writeInt32(1, this.value);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Only the first call computes. mergeFrom does not reset cachedSize, so later merges keep
        // the earlier count until computeSerializedSize runs again.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            // Under the protobuf encoding, a value of 5 costs one tag byte plus one varint byte,
            // giving a size of 2.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }
}
