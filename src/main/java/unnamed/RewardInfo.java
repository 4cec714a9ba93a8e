/*
 * Reward record with five protobuf fields numbered 1 to 5: a RewardType2 type, an amount, points,
 * a label and a quantity. mergeFrom accepts tags in any order and keeps each value with its has
 * flag. writeTo and computeSerializedSize emit and size only flagged fields, in number order, so
 * the cached size matches the written bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RewardInfo extends ProtoMessage {
    private boolean    hasAmount;
    private boolean    hasLabel;
    private boolean    hasPoints;
    private boolean    hasQuantity;
    private boolean    hasType;
    private int        amount;
    private int        memoizedSize;
    private int        points;
    private int        quantity;
    private String     label;
    /**
     * type stays null until field 1 carries a number RewardType2 knows (1 to 4); the ints default
     * to 0 and label to "".
     */
    private RewardType2 type;
    
    public RewardInfo() {
        this.amount = 0;
        this.points = 0;
        this.label = "";
        this.quantity = 0;
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int readTag = input.readTag();
            switch (readTag) {
                case 0: {
                    return this;
                }
                // Unknown tags are skipped; when skipField returns false, parsing stops and the
                // fields read so far are kept.
                default: {
                    if (!input.skipField(readTag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 8 is field 1 as a varint; an unknown type number such as 0 is discarded,
                // leaving hasType false.
                case 8: {
                    final RewardType2 forNumber = RewardType2.forNumber(input.readEnum());
                    if (forNumber != null) {
                        if (forNumber == null) {
                            throw new NullPointerException();
                        }
                        this.hasType = true;
                        this.type = forNumber;
                        continue;
                    }
                    continue;
                }
                // Tags 16, 24 and 40 are fields 2, 3 and 5 as varints read as 32-bit ints; tag 34
                // is field 4, length-delimited (4 << 3 | 2).
                case 16: {
                    final int amount = input.readInt32();
                    this.hasAmount = true;
                    this.amount = amount;
                    continue;
                }
                case 24: {
                    final int points = input.readInt32();
                    this.hasPoints = true;
                    this.points = points;
                    continue;
                }
                case 34: {
                    final String label = input.readString();
                    this.hasLabel = true;
                    this.label = label;
                    continue;
                }
                case 40: {
                    final int quantity = input.readInt32();
                    this.hasQuantity = true;
                    this.quantity = quantity;
                    continue;
                }
            }
        }
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasType) {
            codedOutputStream.writeEnum(1, this.type.getNumber());
        }
        if (this.hasAmount) {
            // A flagged int equal to 0 is still written, because presence comes from the flag, not
            // the value.
            codedOutputStream.writeInt32(2, this.amount);
        }
        if (this.hasPoints) {
            codedOutputStream.writeInt32(3, this.points);
        }
        if (this.hasLabel) {
            codedOutputStream.writeString(4, this.label);
        }
        if (this.hasQuantity) {
            codedOutputStream.writeInt32(5, this.quantity);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Each flagged field adds one term in the same order writeTo uses; for example, with only
     * amount set, computeInt32Size(2, amount) is the whole size, cached in memoizedSize.
     */
    @Override public final int computeSerializedSize() {
        int computeEnumSize = 0;
        if (this.hasType) {
            computeEnumSize = (0 + ProtoOutput.computeEnumSize(1, this.type.getNumber()));
        }
        if (this.hasAmount) {
            computeEnumSize += ProtoOutput.computeInt32Size(2, this.amount);
        }
        if (this.hasPoints) {
            computeEnumSize += ProtoOutput.computeInt32Size(3, this.points);
        }
        if (this.hasLabel) {
            computeEnumSize += ProtoOutput.computeStringSize(4, this.label);
        }
        if (this.hasQuantity) {
            computeEnumSize += ProtoOutput.computeInt32Size(5, this.quantity);
        }
        return this.memoizedSize = computeEnumSize;
    }
}
