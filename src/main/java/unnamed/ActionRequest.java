package unnamed;

/**
 * Container of the action service (25): requests, their replies (one field per reply class, which
 * the waiting request is matched by) and pushed notices. Field numbers chosen by P46
 * (notes/wire-P46.md).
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
    public PurchaseResponse gift;
    public boolean hasGiftNotification;
    public NotifyMessage giftNotification;
    public boolean hasTakeGiftRequest;
    public CurrencyResponse takeGiftRequest;
    /** The reply to takeGiftRequest. */
    public boolean hasDoubleBonusCardInfoUpdated;
    public GiftResponse doubleBonusCardInfoUpdated;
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

    private static final String[] F = {"doubleBonusCardRequest", "doubleBonusCardInfo", "bonusCardNotification",
            "giftInfoRequest", "gift", "giftNotification", "takeGiftRequest", "doubleBonusCardInfoUpdated",
            "jmPurchaseBonusRequest", "jmPurchaseTournamentBonus", "bonusNotification", "firstJmPurchaseRequest",
            "firstJmPurchaseBonus", "cpaBonusRequest", "tournamentBonusRemoved"};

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

    public final ActionRequest setMessage(CurrencyResponse request) {
        hasTakeGiftRequest = true;
        takeGiftRequest = request;
        return this;
    }

    public final ActionRequest setMessage(CpaBonusRequest request) {
        hasCpaBonusRequest = true;
        cpaBonusRequest = request;
        return this;
    }
}
