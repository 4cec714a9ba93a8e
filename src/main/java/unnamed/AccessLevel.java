/*
 * Enumerates three access levels numbered 1 to 3, which convert both ways through getNumber and
 * forNumber.
 */
package unnamed;

public enum AccessLevel implements csu {
    ACCEPT_ALL(1),
    ACCEPT_FRIEND(2),
    FORBID(3);

    private final int value;

    static {
        new AccessLevelLoader();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static AccessLevel forNumber(int value) {
        switch (value) {
            case 1:
                return ACCEPT_ALL;
            case 2:
                return ACCEPT_FRIEND;
            case 3:
                return FORBID;
            // Any other number returns null, and PrivacySettings2 then leaves the matching field
            // unset.
            default:
                return null;
        }
    }

    AccessLevel(int value) {
        this.value = value;
    }
}
