/*
 * Money service push of a changed account (MoneyMessage field 32): valid, userId (it must
 * equal the subscription's to be applied) and account, the fields MoneyService reads; field
 * numbers 1 to 3 chosen here.
 */
package unnamed;

public final class AccountChange extends ProtoMessage {
    public boolean hasValid; public boolean valid = false;
    public boolean hasUserId; public long userId = 0;
    public boolean hasAccount; public MoneyAccount account;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { boolean v = in.readBool(); hasValid = true; valid = v; break; }
                case 16: { long v = in.readInt64(); hasUserId = true; userId = v; break; }
                case 26: { MoneyAccount v = new MoneyAccount(); in.readMessage(v); hasAccount = true; account = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasValid) out.writeBool(1, valid);
        if (hasUserId) out.writeInt64(2, userId);
        if (hasAccount) out.writeMessage(3, account);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasValid) size += ProtoOutput.computeBoolSize(1, valid);
        if (hasUserId) size += ProtoOutput.computeInt64Size(2, userId);
        if (hasAccount) size += ProtoOutput.computeMessageSize(3, account);
        return cachedSize = size;
    }
}
