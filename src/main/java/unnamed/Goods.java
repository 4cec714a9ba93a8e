/*
 * Holds one goods entry with seven optional fields, each paired with a has-flag that records
 * whether it was set. mergeFrom fills the fields from tagged input, where each tag packs the field
 * number and the wire type: for example 16 = 2 << 3 | 0 is field 2 as a varint, and 34 = 4 << 3 |
 * 2 is field 4 as a length-delimited string. writeTo and computeSerializedSize emit or measure
 * only the flagged fields, in field-number order. A value of 0 or "" that was parsed is flagged
 * and so written again, while an untouched default is not written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Goods extends ProtoMessage {
    private boolean hasName;
    public String name = "";

    private boolean hasGoodsId;
    public long goodsId = 0L;

    private boolean hasCount;
    public int count = 0;

    private boolean hasDescription;
    public String description = "";

    private boolean hasEnabled;
    private boolean enabled = false;

    public boolean hasGoodsType;
    public GoodsType goodsType;

    private boolean hasImageUrl;
    public String imageUrl = "";

    // Fields 8-10 (the goods' image id, price and its currency, "jm" or chips) are numbers chosen here.
    public boolean hasImageId;
    public long imageId = 0L;

    public boolean hasPrice;
    public long price = 0L;

    public boolean hasCurrencyType;
    public String currencyType = "";

    private int cachedSize = -1;

    /**
     * A later occurrence of the same tag overwrites the earlier one, so the last value on the wire
     * wins. Unknown tags are skipped, and a false return from skipField ends parsing with whatever
     * was read so far.
     */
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
                case 10: {
                    setName(input.readString());
                    continue;
                }
                case 16: {
                    long value = input.readInt64();
                    hasGoodsId = true;
                    goodsId = value;
                    continue;
                }
                case 24: {
                    int value = input.readInt32();
                    hasCount = true;
                    count = value;
                    continue;
                }
                case 34: {
                    String value = input.readString();
                    hasDescription = true;
                    description = value;
                    continue;
                }
                case 40: {
                    boolean value = input.readBool();
                    hasEnabled = true;
                    enabled = value;
                    continue;
                }
                // This is enum field 6. Any number other than 1 or 2 makes GoodsType.fromNumber
                // return null, and the field is then left unset instead of failing.
                case 48: {
                    int ordinal = input.readInt32();
                    GoodsType value = GoodsType.fromNumber(ordinal);
                    if (value != null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        hasGoodsType = true;
                        goodsType = value;
                    }
                    continue;
                }
                case 58: {
                    String value = input.readString();
                    hasImageUrl = true;
                    imageUrl = value;
                    continue;
                }
                case 64: {
                    hasImageId = true;
                    imageId = input.readInt64();
                    continue;
                }
                case 72: {
                    hasPrice = true;
                    price = input.readInt64();
                    continue;
                }
                case 82: {
                    hasCurrencyType = true;
                    currencyType = input.readString();
                    continue;
                }
            }
        }
    }

    /**
     * Sets the flag as well, so the name is written even when it is the empty string.
     */
    public final Goods setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasGoodsId) {
            output.writeInt64(2, goodsId);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
        if (hasDescription) {
            output.writeString(4, description);
        }
        if (hasEnabled) {
            output.writeBool(5, enabled);
        }
        if (hasGoodsType) {
            output.writeEnum(6, goodsType.getNumber());
        }
        if (hasImageUrl) {
            output.writeString(7, imageUrl);
        }
        if (hasImageId) {
            output.writeInt64(8, imageId);
        }
        if (hasPrice) {
            output.writeInt64(9, price);
        }
        if (hasCurrencyType) {
            output.writeString(10, currencyType);
        }
    }

    /**
     * Computes the size only on the first call, while cachedSize is still -1, and returns the
     * cached value after that.
     */
    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasName) {
            size += ProtoOutput.computeStringSize(1, name);
        }
        if (hasGoodsId) {
            size += ProtoOutput.computeInt64Size(2, goodsId);
        }
        if (hasCount) {
            size += ProtoOutput.computeInt32Size(3, count);
        }
        if (hasDescription) {
            size += ProtoOutput.computeStringSize(4, description);
        }
        if (hasEnabled) {
            // tag plus one byte for the bool value
            size += ProtoOutput.computeTagSize(5) + 1;
        }
        if (hasGoodsType) {
            size += ProtoOutput.computeEnumSize(6, goodsType.getNumber());
        }
        if (hasImageUrl) {
            size += ProtoOutput.computeStringSize(7, imageUrl);
        }
        if (hasImageId) {
            size += ProtoOutput.computeInt64Size(8, imageId);
        }
        if (hasPrice) {
            size += ProtoOutput.computeInt64Size(9, price);
        }
        if (hasCurrencyType) {
            size += ProtoOutput.computeStringSize(10, currencyType);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Parses a new Goods from the whole array through the inherited mergeFrom(byte[], int)
     * overload and casts the result back to Goods.
     */
    public static Goods parseFrom(byte[] data) {
        return (Goods) new Goods().mergeFrom(data, data.length);
    }

}
