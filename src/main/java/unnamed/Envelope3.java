/*
 * Bundles up to eleven optional nested messages, one for each field number from 1 to 11, each
 * guarded by its own has-flag. mergeFrom reads length-delimited tags of the form 8n + 2, from 10
 * for field 1 up to 90 for field 11. It parses each into a fresh nested instance and then either
 * sets the flag and field directly or calls a setter. writeTo and computeSerializedSize walk the
 * same eleven flags in field order, so the cached size covers exactly the bytes that writeTo
 * emits. Several fields can be present together.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Envelope3 extends ProtoMessage {
    private boolean hasRequest;
    private ModeSetting request = null;

    /**
     * Callers that assign queryResult directly must also set this public flag, or writeTo and
     * computeSerializedSize skip the field.
     */
    public boolean hasQueryResult;

    public QueryResponse queryResult = null;

    private boolean hasText;

    private TextMessage text = null;

    public boolean hasGoodsList;

    public GoodsListResponse goodsList = null;

    private boolean hasExtra;

    private NamedValue2 extra = null;

    public boolean hasPaging;

    public ItemEnvelope paging = null;

    public boolean hasMetadata;

    public TimeRange metadata = null;

    private boolean hasOrderInfo;

    private TradeInfo orderInfo = null;

    public boolean hasOrderList;

    public OrderListResponse orderList = null;

    private boolean hasItemId;

    private ItemIdRequest itemId = null;

    private boolean hasAmount;

    private AmountRequest amount = null;

    /**
     * Stays -1 until computeSerializedSize first runs.
     */
    private int cachedSize = -1;

    /**
     * Each nested message is read into a new object and replaces any earlier value for that field,
     * so the last occurrence on the wire wins. Unknown tags are skipped, and a false return from
     * skipField ends parsing.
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
                    ModeSetting value = new ModeSetting();
                    input.readMessage(value);
                    setRequest(value);
                    continue;
                }
                // Field 2 is flagged by assigning the public hasQueryResult directly instead of
                // through a setter.
                case 18: {
                    QueryResponse value = new QueryResponse();
                    input.readMessage(value);
                    hasQueryResult = true;
                    queryResult = value;
                    continue;
                }
                case 26: {
                    TextMessage value = new TextMessage();
                    input.readMessage(value);
                    setText(value);
                    continue;
                }
                case 34: {
                    GoodsListResponse value = new GoodsListResponse();
                    input.readMessage(value);
                    hasGoodsList = true;
                    goodsList = value;
                    continue;
                }
                case 42: {
                    NamedValue2 value = new NamedValue2();
                    input.readMessage(value);
                    setExtra(value);
                    continue;
                }
                case 50: {
                    ItemEnvelope value = new ItemEnvelope();
                    input.readMessage(value);
                    hasPaging = true;
                    paging = value;
                    continue;
                }
                case 58: {
                    TimeRange value = new TimeRange();
                    input.readMessage(value);
                    hasMetadata = true;
                    metadata = value;
                    continue;
                }
                // Field 8 goes through setOrderInfo, which takes the parsed TradeInfo without a
                // null check.
                case 66: {
                    TradeInfo value = new TradeInfo();
                    input.readMessage(value);
                    setOrderInfo(value);
                    continue;
                }
                case 74: {
                    OrderListResponse value = new OrderListResponse();
                    input.readMessage(value);
                    hasOrderList = true;
                    orderList = value;
                    continue;
                }
                case 82: {
                    ItemIdRequest value = new ItemIdRequest();
                    input.readMessage(value);
                    setItemId(value);
                    continue;
                }
                // Tag 90 is field 11 shifted left by three (88) plus wire type 2 for an embedded
                // message.
                case 90: {
                    AmountRequest value = new AmountRequest();
                    input.readMessage(value);
                    setAmount(value);
                    continue;
                }
            }
        }
    }

    /**
     * Accepts null and still sets hasRequest. setText, setExtra and setOrderInfo behave the same
     * way, unlike setItemId and setAmount.
     */
    public final Envelope3 setRequest(ModeSetting value) {
        hasRequest = true;
        request = value;
        return this;
    }

    public final Envelope3 setText(TextMessage value) {
        hasText = true;
        text = value;
        return this;
    }

    public final Envelope3 setExtra(NamedValue2 value) {
        hasExtra = true;
        extra = value;
        return this;
    }

    public final Envelope3 setOrderInfo(TradeInfo value) {
        hasOrderInfo = true;
        orderInfo = value;
        return this;
    }

    /**
     * Throws before changing any state, so a null argument leaves hasItemId and itemId as they
     * were.
     */
    public final Envelope3 setItemId(ItemIdRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasItemId = true;
        itemId = value;
        return this;
    }

    /**
     * Follows the same null rule as setItemId: the NullPointerException fires before hasAmount is
     * set.
     */
    public final Envelope3 setAmount(AmountRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasAmount = true;
        amount = value;
        return this;
    }

    /**
     * Writes fields in ascending field number, the same order in which computeSerializedSize adds
     * them.
     */
    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasRequest) {
            output.writeMessage(1, request);
        }
        if (hasQueryResult) {
            output.writeMessage(2, queryResult);
        }
        if (hasText) {
            output.writeMessage(3, text);
        }
        if (hasGoodsList) {
            output.writeMessage(4, goodsList);
        }
        if (hasExtra) {
            output.writeMessage(5, extra);
        }
        if (hasPaging) {
            output.writeMessage(6, paging);
        }
        if (hasMetadata) {
            output.writeMessage(7, metadata);
        }
        if (hasOrderInfo) {
            output.writeMessage(8, orderInfo);
        }
        if (hasOrderList) {
            output.writeMessage(9, orderList);
        }
        if (hasItemId) {
            output.writeMessage(10, itemId);
        }
        if (hasAmount) {
            output.writeMessage(11, amount);
        }
    }

    /**
     * Computes the size on first use and returns the cached value afterwards.
     */
    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Each present field adds computeMessageSize for its number and message, so with nothing
     * flagged the result is 0.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasRequest) {
            size += ProtoOutput.computeMessageSize(1, request);
        }
        if (hasQueryResult) {
            size += ProtoOutput.computeMessageSize(2, queryResult);
        }
        if (hasText) {
            size += ProtoOutput.computeMessageSize(3, text);
        }
        if (hasGoodsList) {
            size += ProtoOutput.computeMessageSize(4, goodsList);
        }
        if (hasExtra) {
            size += ProtoOutput.computeMessageSize(5, extra);
        }
        if (hasPaging) {
            size += ProtoOutput.computeMessageSize(6, paging);
        }
        if (hasMetadata) {
            size += ProtoOutput.computeMessageSize(7, metadata);
        }
        if (hasOrderInfo) {
            size += ProtoOutput.computeMessageSize(8, orderInfo);
        }
        if (hasOrderList) {
            size += ProtoOutput.computeMessageSize(9, orderList);
        }
        if (hasItemId) {
            size += ProtoOutput.computeMessageSize(10, itemId);
        }
        if (hasAmount) {
            size += ProtoOutput.computeMessageSize(11, amount);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Parses the whole array through the inherited two-argument mergeFrom and casts the result
     * back to Envelope3.
     */
    public static Envelope3 parseFrom(byte[] data) {
        return (Envelope3) new Envelope3().mergeFrom(data, data.length);
    }

}
