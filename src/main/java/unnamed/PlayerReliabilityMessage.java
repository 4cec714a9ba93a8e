package unnamed;

/**
 * A player's reliability (the profile's statistics tab): the reply status, the reliability in
 * percent (0..100) and, when the server judges it, whether the player counts as reliable. Field
 * numbers chosen here: 1 reliabilityInfo, 2 reliability, 3 reliableFlag.
 */
public final class PlayerReliabilityMessage extends WireMessage {
    public StatusMessage2 reliabilityInfo;
    public int reliability;
    public boolean hasReliableFlag;
    public boolean reliableFlag;

    private static final String[] F = {"reliabilityInfo", "reliability", "reliableFlag"};

    @Override
    protected String[] fields() {
        return F;
    }
}
