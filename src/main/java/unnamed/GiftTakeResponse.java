package unnamed;

/** Reply to the take-gift request: the gift taken (with the next gift's amount and period). Field numbers chosen here: 1 result, 2 giftInfo. */
public final class GiftTakeResponse extends WireMessage {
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
