package unnamed;

/**
 * Infocenter event groups. Events carry their group as an index into getTypes(); the messaging
 * service files a friend request under FRIEND_REQUEST.
 */
public final class GroupType {
    public static final int FRIEND_REQUEST = 1;
    public static final int NOTIFICATION = 2;
    private static final int[] TYPES = {0, FRIEND_REQUEST, NOTIFICATION};

    private GroupType() {
    }

    public static int[] getTypes() {
        return TYPES;
    }
}
