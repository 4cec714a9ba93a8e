package unnamed;

/**
 * What a content purchase started by BuyContentFragment.showPurchaseDialog is for (kind 4: spins of
 * a jackpot machine, JackpotWheelActivity). The purchase result itself reaches the app through the
 * payment service; the fragment's result router (EventRouter, kind 14) only clears its pending
 * request. EventRouter names it ContentCallback.
 */
public class PurchaseListener {
    public static final int KIND_JACKPOT_SPINS = 4;

    public final int kind;

    public PurchaseListener(int kind) {
        this.kind = kind;
    }
}
