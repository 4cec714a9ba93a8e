/*
 * Holds a minimum and a maximum as two optional int wire fields; mergeFrom reads them by tag,
 * writeTo and computeSerializedSize handle only flagged fields, and getSerializedSize caches the
 * computed size.
 */
package unnamed;

public final class ValueRange
        extends ProtoMessage
{
    private boolean hasMinValue;

    private int minValue = 0;

    private boolean hasMaxValue;

    private int maxValue = 0;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 8:
                    // Tag 8 is field 1 and tag 16 is field 2, both varints; a repeated tag
                    // overwrites the earlier value.
                    int i = input.readInt32();
                    this.hasMinValue = true;
                    this.minValue = i;
                    break;
                case 16:
                    // Reuses i from the minimum case, since switch cases share one scope.
                    i = input.readInt32();
                    this.hasMaxValue = true;
                    this.maxValue = i;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws ProtoException {
        if (this.hasMinValue) {
            output.writeInt32(1, this.minValue);
        }
        if (this.hasMaxValue) {
            output.writeInt32(2, this.maxValue);
        }
    }

    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasMinValue) {
            // Example: a minValue of 1 alone costs one tag byte and one value byte, 2 in all; a
            // negative int32 is sign-extended to ten value bytes.
            size += ProtoOutput.computeInt32Size(1, this.minValue);
        }
        if (hasMaxValue) {
            size += ProtoOutput.computeInt32Size(2, this.maxValue);
        }
        memoizedSize = size;
        return size;
    }
}
