package unnamed;

/** Field numbers chosen here: 1 clubId, 2 title, 3 text. */
public final class PostNewsRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasTitle;
    public String title = "";
    public boolean hasText;
    public String text = "";

    private static final String[] F = {"clubId", "title", "text"};

    public PostNewsRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public PostNewsRequest setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    public PostNewsRequest setText(String value) {
        hasText = true;
        text = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
