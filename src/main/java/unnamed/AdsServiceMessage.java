package unnamed;

/**
 * Envelope of the ads service (service 12), both ways; one part per message. Field numbers chosen
 * here (no existing class gives them). From the server: 1 payload (reply to a banner request),
 * 2 subscribe (banners are ready: the client fetches them), 3 account (premium state), 4
 * repeatedField (a counter), 5 gameAds (the "more games" list), 6 userPlace. From the client: 7
 * countedRequest, 8 friendsRequest, 9 secondCountedRequest (the three start-up requests), 10
 * listRequest (asks for the next banner; the reply comes as payload).
 */
public final class AdsServiceMessage extends ProtoMessage {
    public boolean hasPayload; public AdsServiceResponse payload;
    public boolean hasSubscribe; public boolean subscribe;
    public boolean hasAccount; public AccountInfo account;
    public boolean hasRepeatedField; public RepeatedField repeatedField;
    public boolean hasGameAds; public AdsList gameAds;
    public boolean hasUserPlace; public UserPlaceArgs userPlace;
    public boolean hasCountedRequest; public CountedField countedRequest;
    public boolean hasFriendsRequest; public FriendsListRequest friendsRequest;
    public boolean hasSecondCountedRequest; public CountedField secondCountedRequest;
    public boolean hasListRequest; public AdsListRequest listRequest;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { AdsServiceResponse v = new AdsServiceResponse(); in.readMessage(v); hasPayload = true; payload = v; break; }
                case 16: hasSubscribe = true; subscribe = in.readBool(); break;
                case 26: { AccountInfo v = new AccountInfo(); in.readMessage(v); hasAccount = true; account = v; break; }
                case 34: { RepeatedField v = new RepeatedField(); in.readMessage(v); hasRepeatedField = true; repeatedField = v; break; }
                case 42: { AdsList v = new AdsList(); in.readMessage(v); hasGameAds = true; gameAds = v; break; }
                case 50: { UserPlaceArgs v = new UserPlaceArgs(); in.readMessage(v); hasUserPlace = true; userPlace = v; break; }
                case 58: { CountedField v = new CountedField(2); in.readMessage(v); hasCountedRequest = true; countedRequest = v; break; }
                case 66: { FriendsListRequest v = new FriendsListRequest(3); in.readMessage(v); hasFriendsRequest = true; friendsRequest = v; break; }
                case 74: { CountedField v = new CountedField(3); in.readMessage(v); hasSecondCountedRequest = true; secondCountedRequest = v; break; }
                case 82: { AdsListRequest v = new AdsListRequest(); in.readMessage(v); hasListRequest = true; listRequest = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasPayload) out.writeMessage(1, payload);
        if (hasSubscribe) out.writeBool(2, subscribe);
        if (hasAccount) out.writeMessage(3, account);
        if (hasRepeatedField) out.writeMessage(4, repeatedField);
        if (hasGameAds) out.writeMessage(5, gameAds);
        if (hasUserPlace) out.writeMessage(6, userPlace);
        if (hasCountedRequest) out.writeMessage(7, countedRequest);
        if (hasFriendsRequest) out.writeMessage(8, friendsRequest);
        if (hasSecondCountedRequest) out.writeMessage(9, secondCountedRequest);
        if (hasListRequest) out.writeMessage(10, listRequest);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasPayload) s += ProtoOutput.computeMessageSize(1, payload);
        if (hasSubscribe) s += ProtoOutput.computeBoolSize(2) + 1;
        if (hasAccount) s += ProtoOutput.computeMessageSize(3, account);
        if (hasRepeatedField) s += ProtoOutput.computeMessageSize(4, repeatedField);
        if (hasGameAds) s += ProtoOutput.computeMessageSize(5, gameAds);
        if (hasUserPlace) s += ProtoOutput.computeMessageSize(6, userPlace);
        if (hasCountedRequest) s += ProtoOutput.computeMessageSize(7, countedRequest);
        if (hasFriendsRequest) s += ProtoOutput.computeMessageSize(8, friendsRequest);
        if (hasSecondCountedRequest) s += ProtoOutput.computeMessageSize(9, secondCountedRequest);
        if (hasListRequest) s += ProtoOutput.computeMessageSize(10, listRequest);
        return cachedSize = s;
    }
}
