package unnamed;

/** One achievement of a user (IUserAchievementInfo's message). Field numbers chosen here: 1 id, 2 name, 3 description, 4 imageId, 5 award, 6 achieved, 7 achievedTime, 8 progress. */
public final class AchievementInfo extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasName;
    public String name = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasImageId;
    public long imageId;
    public boolean hasAward;
    public long award;
    public boolean hasAchieved;
    public boolean achieved;
    public boolean hasAchievedTime;
    public long achievedTime;
    public boolean hasProgress;
    public int progress;

    private static final String[] F = {"id", "name", "description", "imageId", "award", "achieved", "achievedTime", "progress"};

    @Override
    protected String[] fields() {
        return F;
    }
}
