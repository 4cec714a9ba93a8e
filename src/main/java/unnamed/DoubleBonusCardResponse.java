package unnamed;

/** The user's double bonus card: valid for duration ms from when it was received, its image. Field numbers chosen here: 1 duration, 2 imageId. */
public final class DoubleBonusCardResponse extends WireMessage {
    public boolean hasDuration;
    public long duration;
    public boolean hasImageId;
    public long imageId;

    private static final String[] F = {"duration", "imageId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
