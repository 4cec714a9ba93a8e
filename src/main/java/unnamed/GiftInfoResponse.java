package unnamed;

/** Reply to the gift info request (ActionRequest.giftInfoRequest). Field numbers chosen here: 1 result, 2 giftInfo. */
public final class GiftInfoResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasGiftInfo;
    public GiftInfoWrapper giftInfo;

    private static final String[] F = {"result", "giftInfo"};

    @Override
    protected String[] fields() {
        return F;
    }
}
