/*
 * Holds an account reference and an amount as optional wire fields. mergeFrom fills them tag by
 * tag, writeTo emits only the fields whose presence flag is set, and getSerializedSize caches the
 * byte count that computeSerializedSize derives from the same flags. The fields are public, so
 * callers may also assign them directly.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class BalanceUpdate
        extends ProtoMessage
{
    /**
     * Set once field 1 has been read; writeTo and computeSerializedSize skip the account while it
     * is false.
     */
    private boolean hasAccount;

    public EntityRef account = null;

    private boolean hasAmount;

    public long amount = 0L;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            // Each tag is the field number times 8 plus the wire type, so 10 is field 1 as a
            // length-delimited message and 16 is field 2 as a varint.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    EntityRef entityRef = new EntityRef();
                    input.readMessage(entityRef);
                    this.hasAccount = true;
                    this.account = entityRef;
                    break;
                case 16:
                    long l = input.readInt64();
                    this.hasAmount = true;
                    this.amount = l;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasAccount) {
            output.writeMessage(1, this.account);
        }
        if (this.hasAmount) {
            output.writeInt64(2, this.amount);
        }
    }

    /**
     * -1 until computeSerializedSize first runs; assigning the public fields later does not reset
     * it.
     */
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
        if (hasAccount) {
            size += ProtoOutput.computeMessageSize(1, this.account);
        }
        if (hasAmount) {
            size += ProtoOutput.computeInt64Size(2, this.amount);
        }
        memoizedSize = size;
        return size;
    }
}
