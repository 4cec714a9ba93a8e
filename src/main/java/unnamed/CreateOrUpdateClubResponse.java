package unnamed;

/** Reply to CreateOrUpdateClubRequest (ICreateOrUpdateClubResponse's message). Field numbers chosen here: 1 result, 2 club. */
public final class CreateOrUpdateClubResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public boolean hasClub;
    public ClubInfoData club;

    private static final String[] F = {"result", "club"};

    @Override
    protected String[] fields() {
        return F;
    }
}
