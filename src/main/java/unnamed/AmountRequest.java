/*
 * Wraps one optional long amount as field 1, carried as an int64 varint under tag 8. mergeFrom
 * skips any other field and stores the amount through setAmount. writeTo and computeSerializedSize
 * include the amount only when hasAmount is set.
 */
package unnamed;

public final class AmountRequest extends ProtoMessage {
    private boolean hasAmount;
    private long amount = 0L;

    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    setAmount(input.readInt64());
                    continue;
                }
            }
        }
    }

    /**
     * There is no range check, so negative and zero amounts are accepted. Because the flag is set,
     * a zero amount is still written.
     */
    public final AmountRequest setAmount(long value) {
        hasAmount = true;
        amount = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (hasAmount) {
            output.writeInt64(1, amount);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Computes the size once while cachedSize is -1, then returns the stored value.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasAmount) {
            size += ProtoOutput.computeInt64Size(1, amount);
        }
        cachedSize = size;
        return size;
    }

}
