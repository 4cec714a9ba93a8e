package unnamed;

/** One news post of a club (IClubNewsThread's message). Field numbers chosen by P46: 1 id, 2 clubId, 3 title, 4 text, 5 authorId, 6 authorName, 7 time, 8 read. */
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

    public NewsThreadData setId(long value) {
        hasId = true;
        id = value;
        return this;
    }

    public NewsThreadData setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public NewsThreadData setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    public NewsThreadData setText(String value) {
        hasText = true;
        text = value;
        return this;
    }

    public NewsThreadData setAuthorId(long value) {
        hasAuthorId = true;
        authorId = value;
        return this;
    }

    public NewsThreadData setAuthorName(String value) {
        hasAuthorName = true;
        authorName = value;
        return this;
    }

    public NewsThreadData setTime(long value) {
        hasTime = true;
        time = value;
        return this;
    }

    public NewsThreadData setRead(boolean value) {
        hasRead = true;
        read = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
