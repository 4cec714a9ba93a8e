package unnamed;

/**
 * Social platform of an account link (platform account link requests). Ordinal order is the one
 * the linking screen switches on (0 Facebook, 1 Google Play, 3 VK). The wire numbers are chosen
 * here (no existing class gives them); the stand-in server uses this same enum.
 */
public enum ModeKind implements ProtoEnum {

    FACEBOOK(1),
    GOOGLE_PLAY(2),
    OK(3),
    VK(4);

    public final int number;

    ModeKind(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static ModeKind forNumber(int number) {
        for (ModeKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
