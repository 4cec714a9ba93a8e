package unnamed;

/**
 * Container of the action service (25): requests, their replies (one field per reply class, which
 * the waiting request is matched by) and pushed notices. Field numbers chosen here.
 */
public final class ActionRequest extends WireMessage {
    public boolean hasDoubleBonusCardRequest;
    public DoubleBonusCardRequest doubleBonusCardRequest;
    public boolean hasDoubleBonusCardInfo;
    public DoubleBonusCardResponse doubleBonusCardInfo;
    public boolean hasBonusCardNotification;
    public RewardEvent bonusCardNotification;
    public boolean hasGiftInfoRequest;
    public CurrencyMessage giftInfoRequest;
    public boolean hasGift;
    public GiftInfoResponse gift;
    public boolean hasGiftNotification;
    public GiftNotification giftNotification;
    public boolean hasTakeGiftRequest;
    public GiftTakeRequest takeGiftRequest;
    /** The reply to takeGiftRequest. */
    public boolean hasTakeGiftResult;
    public GiftInfoResponse takeGiftResult;
    public boolean hasJmPurchaseBonusRequest;
    public EmptyRequest jmPurchaseBonusRequest;
    public boolean hasJmPurchaseTournamentBonus;
    public BonusResponse jmPurchaseTournamentBonus;
    public boolean hasBonusNotification;
    public BonusInfoWrapper bonusNotification;
    public boolean hasFirstJmPurchaseRequest;
    public FirstJmPurchaseRequest firstJmPurchaseRequest;
    public boolean hasFirstJmPurchaseBonus;
    public BonusInfo firstJmPurchaseBonus;
    public boolean hasCpaBonusRequest;
    public CpaBonusRequest cpaBonusRequest;
    /** The reply to cpaBonusRequest. */
    public boolean hasTournamentBonusRemoved;
    public CpaBonusResponse tournamentBonusRemoved;
    // The wheels (fields 16..23): requests and their replies; 17 and 21 are also pushed when
    // the wheel changes.
    public boolean hasFortuneWheelInfoRequest;
    public FortuneWheelInfoRequest fortuneWheelInfoRequest;
    public boolean hasFortuneWheelInfo;
    public FortuneWheelInfoResponse fortuneWheelInfo;
    public boolean hasFortuneWheelSpinRequest;
    public FortuneWheelSpinRequest fortuneWheelSpinRequest;
    public boolean hasFortuneWheelSpinResult;
    public FortuneWheelSpinResponse fortuneWheelSpinResult;
    public boolean hasJackpotInfoRequest;
    public JackpotInfoRequest jackpotInfoRequest;
    public boolean hasJackpotInfo;
    public JackpotInfoResponse jackpotInfo;
    public boolean hasJackpotSpinRequest;
    public JackpotSpinRequest jackpotSpinRequest;
    public boolean hasJackpotSpinResult;
    public JackpotSpinResponse jackpotSpinResult;

    private static final String[] F = {"doubleBonusCardRequest", "doubleBonusCardInfo", "bonusCardNotification",
            "giftInfoRequest", "gift", "giftNotification", "takeGiftRequest", "takeGiftResult",
            "jmPurchaseBonusRequest", "jmPurchaseTournamentBonus", "bonusNotification", "firstJmPurchaseRequest",
            "firstJmPurchaseBonus", "cpaBonusRequest", "tournamentBonusRemoved", "fortuneWheelInfoRequest",
            "fortuneWheelInfo", "fortuneWheelSpinRequest", "fortuneWheelSpinResult", "jackpotInfoRequest", "jackpotInfo",
            "jackpotSpinRequest", "jackpotSpinResult"};

    @Override
    protected String[] fields() {
        return F;
    }

    public static ActionRequest parseMessage(byte[] data) {
        return (ActionRequest) new ActionRequest().mergeFrom(data);
    }

    public final ActionRequest setRequest(DoubleBonusCardRequest request) {
        hasDoubleBonusCardRequest = true;
        doubleBonusCardRequest = request;
        return this;
    }

    public final ActionRequest setRequest(CurrencyMessage request) {
        hasGiftInfoRequest = true;
        giftInfoRequest = request;
        return this;
    }

    public final ActionRequest setRequest(EmptyRequest request) {
        hasJmPurchaseBonusRequest = true;
        jmPurchaseBonusRequest = request;
        return this;
    }

    public final ActionRequest setRequest(FirstJmPurchaseRequest request) {
        hasFirstJmPurchaseRequest = true;
        firstJmPurchaseRequest = request;
        return this;
    }

    public final ActionRequest setMessage(GiftTakeRequest request) {
        hasTakeGiftRequest = true;
        takeGiftRequest = request;
        return this;
    }

    /** Puts a request into the field of its class. */
    public final ActionRequest setBody(ProtoMessage request) {
        setField(request);
        return this;
    }

    public final ActionRequest setMessage(CpaBonusRequest request) {
        hasCpaBonusRequest = true;
        cpaBonusRequest = request;
        return this;
    }
}
