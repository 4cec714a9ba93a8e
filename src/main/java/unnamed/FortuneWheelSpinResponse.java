package unnamed;

/** Result of a fortune wheel spin: the index of the prize won in the wheel's prize list. Field numbers chosen here: 1 result, 2 prizeIndex. */
public final class FortuneWheelSpinResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasPrizeIndex;
    public int prizeIndex;

    private static final String[] F = {"result", "prizeIndex"};

    @Override
    protected String[] fields() {
        return F;
    }
}
