package unnamed;

/** One news post of a club (IClubNewsThread's message). Field numbers chosen here: 1 id, 2 clubId, 3 title, 4 text, 5 authorId, 6 authorName, 7 time, 8 read. */
public final class NewsThreadData extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasClubId;
    public long clubId;
    public boolean hasTitle;
    public String title = "";
    public boolean hasText;
    public String text = "";
    public boolean hasAuthorId;
    public long authorId;
    public boolean hasAuthorName;
    public String authorName = "";
    public boolean hasTime;
    public long time;
    public boolean hasRead;
    public boolean read;

    private static final String[] F = {"id", "clubId", "title", "text", "authorId", "authorName", "time", "read"};

    @Override
    protected String[] fields() {
        return F;
    }
}
