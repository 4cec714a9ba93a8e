/*
 * Wraps a single optional bool in field 1. setValue is the only writer of the value and also sets
 * its presence flag, so mergeFrom reuses it. writeTo and the size methods act only when that flag
 * is set.
 */
package unnamed;

public final class BoolValueMessage extends ProtoMessage {
    private boolean hasValue;
    private boolean value = false;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint, and a later occurrence overwrites the earlier
                    // value.
                    setValue(input.readBool());
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns this so calls can be chained. Even false is marked present and will be written.
     */
    public final BoolValueMessage setValue(boolean value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws bxb {
        if (this.hasValue) {
            output.a(1, this.value);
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
        int i = 0;
        if (this.hasValue) {
            // The tag size plus one byte for the bool value.
            i = cst.b(1) + 1;
        }
        this.cachedSize = i;
        return i;
    }
}
