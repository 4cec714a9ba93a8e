package unnamed;

/**
 * One row of the account linking list (AccountLinkingFragment): the platform, whether a link
 * exists, and the credentials a sign-in on that platform filled in (account id, access token, and
 * the server's confirmation data as signature) for the next link request.
 */
public final class AccountLinkItem {
    public final ModeKind type;
    public String accountId;
    public String accessToken;
    public String signature;
    public String displayName;
    /** The server lists a link for this platform. */
    public boolean linked;
    /** A request for this row runs; the row is disabled meanwhile. */
    public boolean loading;

    public AccountLinkItem(ModeKind type) {
        this.type = type;
    }

    /** The platform's name as the toasts show it. */
    public final String getPlatformName() {
        switch (type) {
            case FACEBOOK:
                return "Facebook";
            case GOOGLE_PLAY:
                return "Google";
            case OK:
                return "OK.ru";
            case VK:
                return "VK";
            default:
                return String.valueOf(type);
        }
    }

    /** The linked account as the unlink prompt names it: its display name, else the platform. */
    public final String getAccountName() {
        return displayName != null && displayName.length() > 0 ? displayName : getPlatformName();
    }

    @Override
    public final String toString() {
        return "AccountLinkItem{type=" + type + ", accountId=" + accountId + ", linked=" + linked + ", loading=" + loading + "}";
    }
}
