package unnamed;

/**
 * Listener of a banner ad view; kind picks the screen (1: the chats screen). Banner events need
 * no action there: the banner view shows the ad itself.
 */
public final class BannerAdListener {
    public final int kind;

    public BannerAdListener(int kind) {
        this.kind = kind;
    }
}
