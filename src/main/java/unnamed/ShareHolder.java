package unnamed;

/**
 * Keeps the share dialog a screen opens later.
 */
public final class ShareHolder {
    public final ShareDialog payload;

    public ShareHolder(ShareDialog payload) {
        this.payload = payload;
    }
}
