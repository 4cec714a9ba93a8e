/*
 * Represents one order: an optional nested Goods plus price, total price, discount and note, each
 * with a has-flag. mergeFrom maps tags 10, 16, 24, 32 and 42 to fields 1 to 5; for example 42 = 5
 * << 3 | 2 is a length-delimited string. Every parsed value goes through the setters, so parsing
 * and building by hand set the flags the same way. writeTo and computeSerializedSize visit the
 * flagged fields in the same order, and the nested Goods adds its own size through
 * computeMessageSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Order extends ProtoMessage {
    private boolean hasGoods;
    public Goods goods = null;

    private boolean hasPrice;
    public long price = 0L;

    private boolean hasTotalPrice;
    public long totalPrice = 0L;

    private boolean hasDiscount;
    private long discount = 0L;

    private boolean hasNote;
    private String note = "";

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
                // The nested Goods is parsed into a fresh instance, so a repeated field 1 replaces
                // the earlier goods instead of merging into it.
                case 10: {
                    Goods value = new Goods();
                    input.readMessage(value);
                    setGoods(value);
                    continue;
                }
                case 16: {
                    setPrice(input.readInt64());
                    continue;
                }
                case 24: {
                    setTotalPrice(input.readInt64());
                    continue;
                }
                case 32: {
                    setDiscount(input.readInt64());
                    continue;
                }
                case 42: {
                    setNote(input.readString());
                    continue;
                }
            }
        }
    }

    /**
     * Throws a NullPointerException on null before touching the flag, so a failed call leaves
     * hasGoods and goods unchanged.
     */
    public final Order setGoods(Goods value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasGoods = true;
        goods = value;
        return this;
    }

    /**
     * Prices are plain longs with no range or sign check, so negative values are accepted as
     * given.
     */
    public final Order setPrice(long value) {
        hasPrice = true;
        price = value;
        return this;
    }

    public final Order setTotalPrice(long value) {
        hasTotalPrice = true;
        totalPrice = value;
        return this;
    }

    public final Order setDiscount(long value) {
        hasDiscount = true;
        discount = value;
        return this;
    }

    public final Order setNote(String value) {
        hasNote = true;
        note = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasGoods) {
            output.writeMessage(1, goods);
        }
        if (hasPrice) {
            output.writeInt64(2, price);
        }
        if (hasTotalPrice) {
            output.writeInt64(3, totalPrice);
        }
        if (hasDiscount) {
            output.writeInt64(4, discount);
        }
        if (hasNote) {
            output.writeString(5, note);
        }
    }

    /**
     * Caches the size after the first computation. Calling computeSerializedSize again
     * recalculates the size and overwrites the cache.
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
        if (hasGoods) {
            size += ProtoOutput.computeMessageSize(1, goods);
        }
        if (hasPrice) {
            size += ProtoOutput.computeInt64Size(2, price);
        }
        if (hasTotalPrice) {
            size += ProtoOutput.computeInt64Size(3, totalPrice);
        }
        if (hasDiscount) {
            size += ProtoOutput.computeInt64Size(4, discount);
        }
        if (hasNote) {
            size += ProtoOutput.computeStringSize(5, note);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Builds an Order from the entire array through the inherited two-argument mergeFrom and casts
     * the returned message.
     */
    public static Order parseFrom(byte[] data) {
        return (Order) new Order().mergeFrom(data, data.length);
    }

}
