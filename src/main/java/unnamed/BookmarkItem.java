package unnamed;

/** A bookmarked chat room. Field numbers chosen here: 1 jid, 2 name, 3 nickname, 4 autojoin. */
public final class BookmarkItem extends WireMessage {
    public boolean hasJid;
    public String jid = "";
    public boolean hasName;
    public String name = "";
    public boolean hasNickname;
    public String nickname = "";
    public boolean hasAutojoin;
    public boolean autojoin;

    private static final String[] F = {"jid", "name", "nickname", "autojoin"};

    @Override
    protected String[] fields() {
        return F;
    }
}
