package unnamed;

/** Field numbers chosen by P46: 1 header, 2 clubInfo. */
public final class ClubInfoEvent extends WireMessage {
    public boolean hasHeader;
    public Metadata header;
    public boolean hasClubInfo;
    public ClubInfoData clubInfo;

    private static final String[] F = {"header", "clubInfo"};

    public ClubInfoEvent setHeader(Metadata value) {
        hasHeader = true;
        header = value;
        return this;
    }

    public ClubInfoEvent setClubInfo(ClubInfoData value) {
        hasClubInfo = true;
        clubInfo = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
