package unnamed;

/** Spins the jackpot machine of one item; reply JackpotSpinResponse. Field numbers chosen here: 1 itemId. */
public final class JackpotSpinRequest extends WireMessage {
    public boolean hasItemId;
    public int itemId;

    private static final String[] F = {"itemId"};

    public JackpotSpinRequest setItemId(int value) {
        hasItemId = true;
        itemId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
