package unnamed;

/** Field numbers chosen here: 1 header, 2 clubInfo. */
public final class ClubInfoEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public boolean hasClubInfo;
    public ClubInfoData clubInfo;

    private static final String[] F = {"header", "clubInfo"};

    @Override
    protected String[] fields() {
        return F;
    }
}
