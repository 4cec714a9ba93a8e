package unnamed;

/** Pushed gift change: READY (the gift can be taken) or INVITER_BONUS_CHANGED. Field numbers chosen here: 1 notifyType, 2 giftInfo. */
public final class GiftNotification extends WireMessage {
    public boolean hasNotifyType;
    public NotifyType notifyType;
    public boolean hasGiftInfo;
    public GiftInfoWrapper giftInfo;

    private static final String[] F = {"notifyType", "giftInfo"};

    @Override
    protected String[] fields() {
        return F;
    }
}
