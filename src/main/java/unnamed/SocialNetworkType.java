package unnamed;

/** Social network of an external user id (find users by social ids). */
public enum SocialNetworkType implements ProtoEnum {
    FACEBOOK(1),
    VK(2),
    OK(3),
    GOOGLE_PLUS(4);

    private final int value;

    SocialNetworkType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static SocialNetworkType forNumber(int value) {
        for (SocialNetworkType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
