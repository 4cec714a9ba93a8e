package unnamed;

/**
 * A chips/JM pack of the older cashier list (ContentList): store sku, price id, amounts and the
 * bonus shown on the row. Field numbers chosen here: 1 sku, 2 priceId, 3 amount,
 * 4 amountWithBonus, 5 currency, 6 priceCents, 7 bonus, 8 bonusLabel, 9 vipPoints.
 */
public final class ProductPrice extends WireMessage {
    public boolean hasSku;
    public String sku = "";
    public boolean hasPriceId;
    public int priceId;
    public boolean hasAmount;
    public long amount;
    public boolean hasAmountWithBonus;
    public long amountWithBonus;
    public boolean hasCurrency;
    public String currency = "";
    public boolean hasPriceCents;
    public int priceCents;
    public boolean hasBonus;
    public int bonus;
    public boolean hasBonusLabel;
    public String bonusLabel = "";
    public boolean hasVipPoints;
    public int vipPoints;

    private static final String[] F = {"sku", "priceId", "amount", "amountWithBonus", "currency", "priceCents", "bonus",
            "bonusLabel", "vipPoints"};

    @Override
    protected String[] fields() {
        return F;
    }
}
