package unnamed;

/** One tournament of a club (IClubTournamentInfo's message). Field numbers chosen here: 1 id, 2 clubId, 3 name, 4 tournamentType, 5 startTime, 6 membersCount, 7 prizePool, 8 finished. */
public final class ClubTournamentInfo extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasClubId;
    public long clubId;
    public boolean hasName;
    public String name = "";
    public boolean hasTournamentType;
    public Kind tournamentType;
    public boolean hasStartTime;
    public long startTime;
    public boolean hasMembersCount;
    public int membersCount;
    public boolean hasPrizePool;
    public long prizePool;
    public boolean hasFinished;
    public boolean finished;

    private static final String[] F = {"id", "clubId", "name", "tournamentType", "startTime", "membersCount", "prizePool", "finished"};

    @Override
    protected String[] fields() {
        return F;
    }
}
