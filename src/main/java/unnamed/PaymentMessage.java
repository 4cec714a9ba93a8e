package unnamed;

/**
 * Envelope of the payment service (service 17), both ways; one part per message. Field numbers
 * chosen here (no existing class gives them): 1 priceListRequest -> 2 paymentSystems
 * (PaymentSystemsResponse: the payment systems, or a content's prices as Items), 3 checkOrderRequest
 * -> 4 checkOrderResponse, 5 buyContentRequest -> 6 contentBuyResponse, 7 purchaseEvent (push: a
 * purchase's outcome).
 */
public final class PaymentMessage extends ProtoMessage {
    public boolean hasPriceListRequest; public PriceListRequest priceListRequest;
    public boolean hasPaymentSystems; public PaymentSystemsResponse paymentSystems;
    public boolean hasCheckOrderRequest; public CheckOrderRequest checkOrderRequest;
    public boolean hasCheckOrderResponse; public CheckOrderResponse checkOrderResponse;
    public boolean hasBuyContentRequest; public BuyContentRequest buyContentRequest;
    public boolean hasContentBuyResponse; public ContentBuyResponse contentBuyResponse;
    public boolean hasPurchaseEvent; public PurchaseEventData purchaseEvent;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { PriceListRequest v = new PriceListRequest(); in.readMessage(v); hasPriceListRequest = true; priceListRequest = v; break; }
                case 18: { PaymentSystemsResponse v = new PaymentSystemsResponse(); in.readMessage(v); hasPaymentSystems = true; paymentSystems = v; break; }
                case 26: { CheckOrderRequest v = new CheckOrderRequest(); in.readMessage(v); hasCheckOrderRequest = true; checkOrderRequest = v; break; }
                case 34: { CheckOrderResponse v = new CheckOrderResponse(); in.readMessage(v); hasCheckOrderResponse = true; checkOrderResponse = v; break; }
                case 42: { BuyContentRequest v = new BuyContentRequest(); in.readMessage(v); hasBuyContentRequest = true; buyContentRequest = v; break; }
                case 50: { ContentBuyResponse v = new ContentBuyResponse(); in.readMessage(v); hasContentBuyResponse = true; contentBuyResponse = v; break; }
                case 58: { PurchaseEventData v = new PurchaseEventData(); in.readMessage(v); hasPurchaseEvent = true; purchaseEvent = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasPriceListRequest) out.writeMessage(1, priceListRequest);
        if (hasPaymentSystems) out.writeMessage(2, paymentSystems);
        if (hasCheckOrderRequest) out.writeMessage(3, checkOrderRequest);
        if (hasCheckOrderResponse) out.writeMessage(4, checkOrderResponse);
        if (hasBuyContentRequest) out.writeMessage(5, buyContentRequest);
        if (hasContentBuyResponse) out.writeMessage(6, contentBuyResponse);
        if (hasPurchaseEvent) out.writeMessage(7, purchaseEvent);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasPriceListRequest) s += ProtoOutput.computeMessageSize(1, priceListRequest);
        if (hasPaymentSystems) s += ProtoOutput.computeMessageSize(2, paymentSystems);
        if (hasCheckOrderRequest) s += ProtoOutput.computeMessageSize(3, checkOrderRequest);
        if (hasCheckOrderResponse) s += ProtoOutput.computeMessageSize(4, checkOrderResponse);
        if (hasBuyContentRequest) s += ProtoOutput.computeMessageSize(5, buyContentRequest);
        if (hasContentBuyResponse) s += ProtoOutput.computeMessageSize(6, contentBuyResponse);
        if (hasPurchaseEvent) s += ProtoOutput.computeMessageSize(7, purchaseEvent);
        return cachedSize = s;
    }
}
