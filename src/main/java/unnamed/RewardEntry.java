/*
 * Message for one reward entry with five optional scalar fields at numbers 1 to 5, each paired
 * with a presence flag. mergeFrom sets a flag only when it reads that field. writeTo and
 * computeSerializedSize walk the same flags in field order, so the computed size matches the bytes
 * written. The size is kept in cachedSize after the first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RewardEntry extends ProtoMessage {
    private boolean hasRewardId;
    private boolean hasLabel;
    private boolean hasType;
    private boolean hasClaimed;
    private boolean hasAmount;
    private long rewardId = 0;
    private String label = "";
    /**
     * Stays null until a known enum number is read. writeTo and the size code dereference it only
     * when hasType is true.
     */
    private BonusType2 type;
    private boolean claimed = false;
    private int amount = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    long value = input.readInt64();
                    this.hasRewardId = true;
                    this.rewardId = value;
                    break;
                }
                case 18: {
                    String value2 = input.readString();
                    this.hasLabel = true;
                    this.label = value2;
                    break;
                }
                // Tag 24 is field 3 as a varint. A number BonusType2 does not know, such as 7,
                // maps to null and is dropped, which leaves hasType and any earlier value
                // unchanged.
                case 24: {
                    int rawValue = input.readRawVarint32();
                    BonusType2 value3 = BonusType2.forNumber(rawValue);
                    if (value3 != null) {
                        if (value3 == null) {
                            throw new NullPointerException();
                        }
                        this.hasType = true;
                        this.type = value3;
                        break;
                    }
                    break;
                }
                case 32: {
                    boolean value4 = input.readBool();
                    this.hasClaimed = true;
                    this.claimed = value4;
                    break;
                }
                case 40: {
                    int value5 = input.readInt32();
                    this.hasAmount = true;
                    this.amount = value5;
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
    public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasRewardId) {
            output.writeInt64(1, this.rewardId);
        }
        if (this.hasLabel) {
            output.writeString(2, this.label);
        }
        if (this.hasType) {
            output.writeEnum(3, this.type.getNumber());
        }
        if (this.hasClaimed) {
            output.writeBool(4, this.claimed);
        }
        if (this.hasAmount) {
            output.writeInt32(5, this.amount);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Only the first call computes. mergeFrom does not reset cachedSize, so after further
        // merges the cached number reflects the earlier field state until computeSerializedSize is
        // called.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasRewardId) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.rewardId);
        }
        if (this.hasLabel) {
            size += CodedOutputStream.computeStringSize(2, this.label);
        }
        if (this.hasType) {
            size += CodedOutputStream.computeEnumSize(3, this.type.getNumber());
        }
        if (this.hasClaimed) {
            // A bool is a one-byte varint, so together with field 4's one-byte tag this adds 2.
            size += CodedOutputStream.computeTagSize(4) + 1;
        }
        if (this.hasAmount) {
            size += CodedOutputStream.computeInt32Size(5, this.amount);
        }
        this.cachedSize = size;
        return size;
    }
}
